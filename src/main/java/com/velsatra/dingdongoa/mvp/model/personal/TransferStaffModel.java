package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One staff member of a project transfer with the role held before it.
 */
public class TransferStaffModel {

    public String staffName;
    public String projectRoleNameBefore;

    public String getStaffName() {
        return staffName;
    }

    public String getProjectRoleNameBefore() {
        return projectRoleNameBefore;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setProjectRoleNameBefore(String projectRoleNameBefore) {
        this.projectRoleNameBefore = projectRoleNameBefore;
    }
}
