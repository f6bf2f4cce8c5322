/*
 * Holds the detail of one form-based application together with its audit state, as public fields
 * with plain getters and setters. It carries project and company fields plus transfer identifiers.
 * The audit trail is a list of ApproveProcessModel steps, and auditUserIds lists user ids; files
 * arrive as AttachmentModel entries or as image link strings. Every numeric field is a boxed
 * Integer and so may be null until set. Only getImageUrl adds logic, replacing a null list with an
 * empty one.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

public class FormInfoModel {

    public Integer taskId;
    /**
     * Stored apart from auditStatusStr; setting one leaves the other unchanged.
     */
    public Integer auditStatus;
    public String auditStatusStr;

    public String companyName;
    public String departmentName;
    public String effectiveDate;
    /**
     * transferId and transferCode are both strings held separately; nothing here derives one from
     * the other.
     */
    public String transferId;
    public String projectName;
    public String projectRoleName;

    public String applyTime;
    public String remark;
    public List<AttachmentModel> attachments;

    public Integer applyUserId;
    public String applyUserName;
    public String applyUserHead;
    /**
     * setToMain, totalNo and keepOriginalProject are boxed Integers with no range check, so any
     * value or null is kept. Unboxing a null one into an int throws NullPointerException.
     */
    public Integer setToMain;
    public Integer totalNo;
    public Integer keepOriginalProject;
    public List<ApproveProcessModel> processList;

    /**
     * processId is a String while processInstanceId is a boxed Integer; they are not converted or
     * linked here.
     */
    public String processId;
    public List<Integer> auditUserIds;
    public Integer processInstanceId;
    public String transferCode;

    public List<String> imageUrl;

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyUserHead() {
        return applyUserHead;
    }

    public Integer getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public List<AttachmentModel> getAttachments() {
        return attachments;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public List<Integer> getAuditUserIds() {
        return auditUserIds;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Never returns null. A null field yields a new empty list that is not stored, so additions to
     * it are lost, while a non-null field is returned by reference.
     */
    public List<String> getImageUrl() {
        if (imageUrl == null) {
            return new ArrayList<>();
        }
        return imageUrl;
    }

    public Integer getKeepOriginalProject() {
        return keepOriginalProject;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getProcessInstanceId() {
        return processInstanceId;
    }

    /**
     * Returns the stored list or null, with no empty-list fallback.
     */
    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectRoleName() {
        return projectRoleName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSetToMain() {
        return setToMain;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getTotalNo() {
        return totalNo;
    }

    public String getTransferCode() {
        return transferCode;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserHead(String applyUserHead) {
        this.applyUserHead = applyUserHead;
    }

    public void setApplyUserId(Integer applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setAttachments(List<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getAuditUserIds.
     */
    public void setAuditUserIds(List<Integer> auditUserIds) {
        this.auditUserIds = auditUserIds;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Stores the list as given, including null, which getImageUrl then turns into an empty list.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeepOriginalProject(Integer keepOriginalProject) {
        this.keepOriginalProject = keepOriginalProject;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessInstanceId(Integer processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectRoleName(String projectRoleName) {
        this.projectRoleName = projectRoleName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Bean-style setter for setToMain; it accepts null because the field is boxed.
     */
    public void setSetToMain(Integer setToMain) {
        this.setToMain = setToMain;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTotalNo(Integer totalNo) {
        this.totalNo = totalNo;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    /**
     * Keeps the string as given; transferCode is not touched.
     */
    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
