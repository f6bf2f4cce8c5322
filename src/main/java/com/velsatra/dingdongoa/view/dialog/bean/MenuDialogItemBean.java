/*
 * A plain holder for one filter option's id and name; it defines no equals, so options compare by
 * identity.
 */
package com.velsatra.dingdongoa.view.dialog.bean;

/**
 * One option of a filter menu; the "全部" item uses the ids 100001 and 200001.
 */
public class MenuDialogItemBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
