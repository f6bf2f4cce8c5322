package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One staff member of a project (listProjectUserByProjectId) with the role held in it.
 */
public class ListSubordinatesModel {

    public int staffUserId;
    public String staffUserCode;
    public String staffUserName;
    public String projectRoleName;

    public int getStaffUserId() {
        return staffUserId;
    }

    public String getStaffUserCode() {
        return staffUserCode;
    }

    public String getStaffUserName() {
        return staffUserName;
    }

    public String getProjectRoleName() {
        return projectRoleName;
    }

    public void setStaffUserId(int staffUserId) {
        this.staffUserId = staffUserId;
    }

    public void setStaffUserCode(String staffUserCode) {
        this.staffUserCode = staffUserCode;
    }

    public void setStaffUserName(String staffUserName) {
        this.staffUserName = staffUserName;
    }

    public void setProjectRoleName(String projectRoleName) {
        this.projectRoleName = projectRoleName;
    }
}
