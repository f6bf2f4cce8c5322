/*
 * Builds a pair of an int type and a string amount, replacing empty input with "0" at
 * construction.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import app.util.StringUtils;

public class MobileProcessConditionsModel {

    public String amount;
    public int type;

    public MobileProcessConditionsModel(int type, String data) {
        setType(type);
        // When StringUtils.isEmpty reports data as empty, amount becomes "0". Any other string
        // passes through unchanged, so "12.5" stays "12.5". setAmount itself applies no such
        // default.
        setAmount(StringUtils.isEmpty(data) ? "0" : data);
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
