package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One reward/punishment business type: type groups the entries, code is submitted, desc shown.
 */
public class BusinessTypesModel {

    public int type;
    public int code;
    public String desc;

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
