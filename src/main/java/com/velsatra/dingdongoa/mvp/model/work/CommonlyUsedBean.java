package com.velsatra.dingdongoa.mvp.model.work;

/**
 * One entry of the commonly used functions grid: its icon (a drawable id) and its name.
 */
public class CommonlyUsedBean {

    public int iconId;
    public String name;

    public CommonlyUsedBean(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }
}
