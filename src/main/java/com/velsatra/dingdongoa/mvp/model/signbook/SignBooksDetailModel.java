/*
 * Holds the detail of one sign book: a date, place id, address, total and the list of member sign
 * records, exposed through plain getters and setters with no null handling.
 */
package com.velsatra.dingdongoa.mvp.model.signbook;

import java.util.List;

public class SignBooksDetailModel {
    public String date;
    public int placeId=0;
    public String address;
    public int total=0;
    /**
     * Null until set, and getList returns it unchanged, so callers must check for null before
     * iterating; total is not derived from the list size.
     */
    public List<SignMemberInfoModel> list;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public List<SignMemberInfoModel> getList() {
        return list;
    }

    public int getPlaceId() {
        return placeId;
    }

    public int getTotal() {
        return total;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<SignMemberInfoModel> list) {
        this.list = list;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
