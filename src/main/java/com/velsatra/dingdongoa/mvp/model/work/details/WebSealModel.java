/*
 * Carries one seal's id and name as public fields with plain getters and setters; sealId is an
 * Integer and stays null until set.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 功能：印章model
 */

public class WebSealModel {

    public Integer sealId;
    public String sealName;

    public Integer getSealId() {
        return sealId;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealId(Integer sealId) {
        this.sealId = sealId;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }
}
