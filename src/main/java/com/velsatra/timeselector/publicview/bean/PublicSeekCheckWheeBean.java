/*
 * Holds one option of a searchable list. All four values come in through the constructor, and
 * afterward only checkFlag can change, through its setter, which lets a list move the mark between
 * options.
 */
package com.velsatra.timeselector.publicview.bean;

/**
 * One option of a searchable pick list; checkFlag marks the picked one. type carries an extra
 * code (a staff code or a role id).
 */
public class PublicSeekCheckWheeBean {
    public int id;
    public String name;
    public String type;
    public boolean checkFlag;

    public PublicSeekCheckWheeBean(int id, String name, String type, boolean checkFlag) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.checkFlag = checkFlag;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }
}
