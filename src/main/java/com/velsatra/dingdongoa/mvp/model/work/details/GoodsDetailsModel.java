package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * One goods line of a goods issue: name and quantity.
 */
public class GoodsDetailsModel {

    public String goodsName;
    public int num;

    public String getGoodsName() {
        return goodsName;
    }

    public int getNum() {
        return num;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
