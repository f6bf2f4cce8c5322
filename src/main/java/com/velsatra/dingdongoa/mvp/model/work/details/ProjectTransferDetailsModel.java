/*
 * Holds one project transfer record as plain fields with getters and setters. It has no other
 * logic and is not parcelable.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * One project transfer. keepOriginalProject and setToMain are 0 for no, other values for yes.
 */
public class ProjectTransferDetailsModel {

    /**
     * A primitive, so an absent id reads as 0.
     */
    public int id;
    public String projectNameBefore;
    /**
     * An Integer rather than an int, so it can be null. Unboxing a null into an int throws
     * NullPointerException, so check for null before using it as a number.
     */
    public Integer totalNo;
    public String projectNameAfter;
    public String projectRoleNameAfter;
    /**
     * Stored as given. A value such as 2 counts as yes too, so test against 0 rather than 1.
     */
    public int keepOriginalProject;
    /**
     * Follows the same zero or non-zero rule as keepOriginalProject.
     */
    public int setToMain;
    /**
     * A date held as text, with no parsing in this class.
     */
    public String effectiveDateStr;
    public String newSuperiorUserName;
    public String remark;

    public int getId() {
        return id;
    }

    public String getProjectNameBefore() {
        return projectNameBefore;
    }

    public Integer getTotalNo() {
        return totalNo;
    }

    public String getProjectNameAfter() {
        return projectNameAfter;
    }

    public String getProjectRoleNameAfter() {
        return projectRoleNameAfter;
    }

    public int getKeepOriginalProject() {
        return keepOriginalProject;
    }

    public int getSetToMain() {
        return setToMain;
    }

    public String getEffectiveDateStr() {
        return effectiveDateStr;
    }

    public String getNewSuperiorUserName() {
        return newSuperiorUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectNameBefore(String projectNameBefore) {
        this.projectNameBefore = projectNameBefore;
    }

    public void setTotalNo(Integer totalNo) {
        this.totalNo = totalNo;
    }

    public void setProjectNameAfter(String projectNameAfter) {
        this.projectNameAfter = projectNameAfter;
    }

    public void setProjectRoleNameAfter(String projectRoleNameAfter) {
        this.projectRoleNameAfter = projectRoleNameAfter;
    }

    public void setKeepOriginalProject(int keepOriginalProject) {
        this.keepOriginalProject = keepOriginalProject;
    }

    public void setSetToMain(int setToMain) {
        this.setToMain = setToMain;
    }

    public void setEffectiveDateStr(String effectiveDateStr) {
        this.effectiveDateStr = effectiveDateStr;
    }

    public void setNewSuperiorUserName(String newSuperiorUserName) {
        this.newSuperiorUserName = newSuperiorUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
