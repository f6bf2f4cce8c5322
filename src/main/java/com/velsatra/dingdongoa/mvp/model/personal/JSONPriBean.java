package com.velsatra.dingdongoa.mvp.model.personal;

import com.velsatra.dingdongoa.mvp.model.infomation.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the district tree (province, city, district); it is kept whole in SpHelper.
 */
public class JSONPriBean {

    public int code;
    public String msg;
    public List<JsonBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<JsonBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<JsonBean> data) {
        this.data = data;
    }
}
