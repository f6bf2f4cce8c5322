/*
 * Models a region tree for a picker. Each JsonBean is a top-level entry whose name is what the
 * picker shows. Its children are CityBean entries, which nest further CityBean lists, so one type
 * covers both the city and district levels.
 */
package com.velsatra.dingdongoa.mvp.model.infomation;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    /**
     * name : 北京市
     * children : [{"name":"北京市辖区","children":[{"name":"东城区"},{"name":"西城区"},{"name":"朝阳区"},{"name":"丰台区"},{"name":"石景山区"},{"name":"海淀区"},{"name":"门头沟区"},{"name":"房山区"},{"name":"通州区"},{"name":"顺义区"},{"name":"昌平区"},{"name":"大兴区"},{"name":"怀柔区"},{"name":"平谷区"},{"name":"密云区"},{"name":"延庆区"}]}]
     */

    public String name;
    /**
     * getCityList and setCityList read and write this same list.
     */
    public List<CityBean> children;

    //如果希望在PickerView中显示内容为该JsonBean对象中的某一个字段，请重写方法getPickerViewText，
    //并返回你需要显示的字段，并且只要重写了方法getPickerViewText，PickerView内容就只会显示你需要返回的字段
    //（此为JsonBean对象在PickerView中进行内容显示时所调用的方法）

    @Override
    public String getPickerViewText() {
        // Only name is shown in the picker, so the nested children never appear at this level.
        return this.name;
    }


    public static class CityBean {
        /**
         * name : 北京市辖区
         * children : [{"name":"东城区"},{"name":"西城区"},{"name":"朝阳区"},{"name":"丰台区"},{"name":"石景山区"},{"name":"海淀区"},{"name":"门头沟区"},{"name":"房山区"},{"name":"通州区"},{"name":"顺义区"},{"name":"昌平区"},{"name":"大兴区"},{"name":"怀柔区"},{"name":"平谷区"},{"name":"密云区"},{"name":"延庆区"}]
         */

        public String name;
        /**
         * The district level reuses CityBean; in the sample the innermost entries carry only a
         * name.
         */
        public List<CityBean> children;

        public String getName() {
            return name;
        }

        /**
         * Returns the same children list; there is no separate area field.
         */
        public List<CityBean> getArea() {
            return children;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<CityBean> children) {
            this.children = children;
        }

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return children;
    }

    public void setCityList(List<CityBean> children) {
        this.children = children;
    }

}
