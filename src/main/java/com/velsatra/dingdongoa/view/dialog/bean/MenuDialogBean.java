/*
 * Holds one named group of menu items, storing its type name and item list with plain getters and
 * setters.
 */
package com.velsatra.dingdongoa.view.dialog.bean;

import java.util.List;

public class MenuDialogBean {

    public String typeName;
    public List<MenuDialogItemBean> list;

    public List<MenuDialogItemBean> getList() {
        return list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setList(List<MenuDialogItemBean> list) {
        this.list = list;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
