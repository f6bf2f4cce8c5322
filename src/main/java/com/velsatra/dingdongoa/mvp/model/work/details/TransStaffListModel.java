/*
 * Holds one staff entry with a name, a user id and the project name and id the staff member had
 * before a transfer. Each field has a plain getter and setter. The ids are primitive ints, so they
 * read 0 rather than null when never set.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

public class TransStaffListModel {
    /**
     * projectIdBefore : 50
     */

    public String staffName;
    public String projectNameBefore;
    /**
     * Primitive int, so 0 stands for both an unset value and a real id of 0. The class does not
     * tell the two apart.
     */
    public int projectIdBefore;
    public int staffUserId;

    public int getProjectIdBefore() {
        return projectIdBefore;
    }

    public String getProjectNameBefore() {
        return projectNameBefore;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStaffUserId() {
        return staffUserId;
    }

    public void setProjectIdBefore(int projectIdBefore) {
        this.projectIdBefore = projectIdBefore;
    }

    public void setProjectNameBefore(String projectNameBefore) {
        this.projectNameBefore = projectNameBefore;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffUserId(int staffUserId) {
        this.staffUserId = staffUserId;
    }
}
