/*
 * Pairs a string length and an int type with a list of LeaveInfoDetailModel rows. The list getter
 * turns a missing list into an empty one.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import java.util.ArrayList;
import java.util.List;

public class LeaveLengthModel {

    public String length;
    public int lengthType;
    public List<LeaveInfoDetailModel> listModel;

    public String getLength() {
        return length;
    }

    public int getLengthType() {
        return lengthType;
    }

    /**
     * A null list yields a new, unstored empty ArrayList, so additions made to it are discarded. A
     * list given to setListModel is returned as the same reference.
     */
    public List<LeaveInfoDetailModel> getListModel() {
        return listModel == null ? new ArrayList<>() : listModel;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLengthType(int lengthType) {
        this.lengthType = lengthType;
    }

    public void setListModel(List<LeaveInfoDetailModel> listModel) {
        this.listModel = listModel;
    }
}
