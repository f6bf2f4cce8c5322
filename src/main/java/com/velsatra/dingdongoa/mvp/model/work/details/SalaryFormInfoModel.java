/*
 * Holds one salary change request as public fields: the employee, the base salary before and
 * after, the effective date, the applicant, the audit state, the approver ids, attachments, images
 * and process steps. Each field has a plain getter and setter with no checks. The salary figures
 * are kept as text, so the class does no arithmetic or comparison on them. Only getImageUrl adds
 * logic, returning an empty list in place of null.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public, so direct field access skips the null fallback in getImageUrl.
 */
public class SalaryFormInfoModel {

    /**
     * remark : string
     * userId : string
     * userName : string
     * companyName : string
     * departmentName : string
     * baseSalaryBefore : string
     * baseSalaryAfter : string
     * applyUserId : 0
     * applyUserName : string
     * applyUserHead : string
     * auditUserIds : [0]
     * imageUrl : []
     * auditStatus : 0
     * auditStatusStr : string
     * taskId : 0
     * processId : string
     * processInstanceId : 0
     */

    public String changeCode;

    public String applyTime;

    public String remark;

    public String userId;

    public String userName;

    public String companyName;

    public String departmentName;

    /**
     * Text, not a number. Any comparison with baseSalaryAfter has to parse both values first, and
     * nothing here checks that they parse.
     */
    public String baseSalaryBefore;

    public String baseSalaryAfter;

    /**
     * Kept as a String with no date parsing or format check.
     */
    public String effectiveDate;

    public Integer applyUserId;

    public String applyUserName;

    public String applyUserHead;

    /**
     * Numeric audit status paired with auditStatusStr. Each setter updates only its own field.
     */
    public Integer auditStatus;

    public String auditStatusStr;

    public Integer taskId;

    public String processId;

    /**
     * Integer, while processId is a String. The two identifiers are kept as separate fields of
     * different types.
     */
    public Integer processInstanceId;

    /**
     * Stored and returned as the same list instance, with no copy in either direction.
     */
    public List<Integer> auditUserIds;

    /**
     * May be null, because its getter returns the field as is.
     */
    public List<AttachmentModel> attachments;

    public List<String> imageUrl;

    public List<ApproveProcessModel> processList;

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

    public String getBaseSalaryAfter() {
        return baseSalaryAfter;
    }

    public String getBaseSalaryBefore() {
        return baseSalaryBefore;
    }

    public String getChangeCode() {
        return changeCode;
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

    public List<String> getImageUrl() {
        // Returns a new, unstored empty list while the field is null, so adding to the result does
        // not change this object. Call setImageUrl to record images.
        if (imageUrl == null) return new ArrayList<>();
        return imageUrl;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getProcessInstanceId() {
        return processInstanceId;
    }

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    public void setAuditUserIds(List<Integer> auditUserIds) {
        this.auditUserIds = auditUserIds;
    }

    public void setBaseSalaryAfter(String baseSalaryAfter) {
        this.baseSalaryAfter = baseSalaryAfter;
    }

    public void setBaseSalaryBefore(String baseSalaryBefore) {
        this.baseSalaryBefore = baseSalaryBefore;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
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
     * Setting null here makes getImageUrl fall back to a fresh empty list on each call.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
