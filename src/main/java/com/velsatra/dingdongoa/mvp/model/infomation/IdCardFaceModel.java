package com.velsatra.dingdongoa.mvp.model.infomation;

/**
 * Fields read by OCR from the face side of an ID card; sex is "男" or "女".
 */
public class IdCardFaceModel {

    public String name;
    public String sex;
    public String num;
    public String address;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
