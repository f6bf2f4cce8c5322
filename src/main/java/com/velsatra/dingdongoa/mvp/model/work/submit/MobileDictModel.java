/*
 * A plain mutable pair for one dictionary entry; it defines no equals, so two entries with the
 * same code are still distinct objects.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

/**
 * One entry of a type dictionary (getTypeDict): code is submitted, name shown.
 */
public class MobileDictModel {

    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
