/*
 * Pairs an Integer option code with a type string; because the code is boxed, it is null rather
 * than 0 until setOptions1ItemsType is called.
 */
package com.velsatra.dingdongoa.mvp.model.staff;

public class OptionsItemsTypeModel {
    public Integer options1ItemsType;
    public String type;

    public Integer getOptions1ItemsType() {
        return options1ItemsType;
    }

    public String getType() {
        return type;
    }

    public void setOptions1ItemsType(Integer options1ItemsType) {
        this.options1ItemsType = options1ItemsType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
