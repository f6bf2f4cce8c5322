package com.velsatra.dingdongoa.mvp.model.base;

/**
 * Envelope of every AppApi reply: code 200 means success and data holds the payload, 60004 means
 * the login is no longer valid, any other code comes with msg to show.
 */
public class BaseBean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
