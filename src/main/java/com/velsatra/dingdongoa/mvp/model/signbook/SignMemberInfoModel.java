/*
 * Holds one member's sign record: two flags, on- and off-work time strings, a name and a user id,
 * with string getters that turn null into "".
 */
package com.velsatra.dingdongoa.mvp.model.signbook;

public class SignMemberInfoModel {
    public boolean isNewEntry;
    public boolean isNewGroupMember;
    public String onWorkTime;
    public String offWorkTime;
    public String staffName;
    /**
     * The constructor does not set this, so it stays 0 until setUserId is called.
     */
    public int userId;

    public SignMemberInfoModel(boolean isNewEntry, boolean isNewGroupMember, String onWorkTime, String offWorkTime, String staffName) {
        this.isNewEntry = isNewEntry;
        this.isNewGroupMember = isNewGroupMember;
        this.onWorkTime = onWorkTime;
        this.offWorkTime = offWorkTime;
        this.staffName = staffName;
    }

    /**
     * Each string getter returns "" for a null field, so a record built with null times or a null
     * name still renders as empty text.
     */
    public String getOffWorkTime() {
        return offWorkTime == null ? "": offWorkTime;
    }

    public String getOnWorkTime() {
        return onWorkTime == null ? "":onWorkTime;
    }

    public String getStaffName() {
        return staffName == null ?"" : staffName;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The field and this accessor share the name isNewEntry, which Java allows because fields and
     * methods are in separate namespaces; setNewEntry writes the same field.
     */
    public boolean isNewEntry() {
        return isNewEntry;
    }

    public boolean isNewGroupMember() {
        return isNewGroupMember;
    }

    public void setNewEntry(boolean newEntry) {
        isNewEntry = newEntry;
    }

    public void setNewGroupMember(boolean newGroupMember) {
        isNewGroupMember = newGroupMember;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public void setOnWorkTime(String onWorkTime) {
        this.onWorkTime = onWorkTime;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
