/*
 * Holds the detail of one fee application together with its audit state, as public fields with
 * plain getters and setters. The audit trail is a list of ApproveProcessModel steps, and
 * auditUserIds lists user ids. Files come either as AttachmentModel entries or as image link
 * strings. Only getImageUrl adds logic, replacing a null list with an empty one; every other
 * accessor reads or writes its field directly, and unset fields stay null, or 0 for amount.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

public class FeeApplyFormInfoModel {

    public Integer taskId;
    /**
     * The numeric status and auditStatusStr are stored independently; setting one does not update
     * the other.
     */
    public Integer auditStatus;
    public String auditStatusStr;
    public String typeStr;
    public String businessTypeStr;
    public String bfCode;
    public String companyName;
    public String departmentName;
    public String staffUserName;
    public String applyTime;
    public String happenDateStr;
    public String remark;
    public List<AttachmentModel> attachments;
    public Integer applyUserId;
    public String applyUserName;
    public String applyUserHead;

    /**
     * A primitive float, so it reads 0 rather than null when never set; a float holds about seven
     * significant decimal digits.
     */
    public float amount;

    public List<ApproveProcessModel> processList;

    /**
     * processId is a String while processInstanceId is a boxed Integer; the class keeps them as
     * separate values with no conversion.
     */
    public String processId;
    public List<Integer> auditUserIds;
    public Integer processInstanceId;

    /**
     * Kept apart from attachments; getImageUrl substitutes an empty list when this is null.
     */
    public List<String> imageUrl;

    public float getAmount() {
        return amount;
    }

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

    public String getBfCode() {
        return bfCode;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHappenDateStr() {
        return happenDateStr;
    }

    /**
     * When imageUrl is null, it returns a fresh empty list on each call and does not store it, so
     * adding to the result changes nothing here; setImageUrl is needed to keep items.
     */
    public List<String> getImageUrl() {
        if (imageUrl == null) {
            return new ArrayList<>();
        }
        return imageUrl;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getProcessInstanceId() {
        return processInstanceId;
    }

    public List<ApproveProcessModel> getProcessList() {
        // May return null, because unlike getImageUrl it has no fallback.
        return processList;
    }

    public String getRemark() {
        return remark;
    }

    public String getStaffUserName() {
        return staffUserName;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Stores the float as given, with no rounding or range check.
     */
    public void setAmount(float amount) {
        this.amount = amount;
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

    /**
     * Accepts null, as the field is boxed; auditStatusStr is left as it was.
     */
    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setAuditUserIds(List<Integer> auditUserIds) {
        this.auditUserIds = auditUserIds;
    }

    public void setBfCode(String bfCode) {
        this.bfCode = bfCode;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setHappenDateStr(String happenDateStr) {
        this.happenDateStr = happenDateStr;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessInstanceId(Integer processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Keeps the caller's list reference, so changes made to it later show through getProcessList.
     */
    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStaffUserName(String staffUserName) {
        this.staffUserName = staffUserName;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }



}
