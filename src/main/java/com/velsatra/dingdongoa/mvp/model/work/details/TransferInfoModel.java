/*
 * Holds the details of one form record as plain mutable state. Every field is public and also
 * reachable through a matching getter and setter, with no checks or derived values between them.
 * Most numeric fields are boxed Integer and so may be null, while modifyFlag is a primitive that
 * starts as false. Only getImageUrl substitutes a value, an empty list, when its field is null;
 * every other getter hands back the field as it stands. toString prints all fields on one line.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：调岗表单详情
 */

public class TransferInfoModel {

    public String applyDate;
    public String applyHead;
    /**
     * Boxed, so it stays null until set, and unboxing the result of getApplyId into an int throws
     * NullPointerException when nothing was assigned; the same holds for the other Integer fields.
     */
    public Integer applyId;
    public String applyName;
    public Integer approveStatus;
    public String approveStatusStr;
    public String companyName;
    public Integer dataType;
    public String departmentName;
    public Integer deptIdAfter;
    public String deptNameAfter;
    public String effectiveDate;
    public Integer id;
    public Integer jobIdAfter;
    public String jobName;
    public String jobNameAfter;
    /**
     * Primitive boolean, so an unset flag reads as false rather than null, unlike the Integer
     * status fields around it.
     */
    public boolean modifyFlag;
    public Integer newApproveStatus;
    public String newApproveStatusStr;
    public String otherDurationStr;
    public String otherProcessId;
    public Integer processId;
    public String remark;
    public Integer taskId;
    public String transferCode;
    public Integer validFlag;
    /**
     * The four list fields start as null. Only imageUrl has a getter that hides that, so callers
     * of getApproveUserId, getAttachment and getProcessList must check for null themselves.
     */
    public List<Integer> approveUserId;
    public List<AttachmentModel> attachment;
    public List<String> imageUrl;
    public List<ApproveProcessModel> processList;

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyHead() {
        return applyHead;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public List<Integer> getApproveUserId() {
        return approveUserId;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getDeptIdAfter() {
        return deptIdAfter;
    }

    public String getDeptNameAfter() {
        return deptNameAfter;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public Integer getId() {
        return id;
    }

    /**
     * While imageUrl is null, this returns a new empty ArrayList on each call and does not store
     * it, so items added to that returned list are lost; call setImageUrl to attach a list that
     * persists. When the field is set, the caller gets the same list object, and changes to it
     * show up in the model.
     */
    public List<String> getImageUrl() {
        if (imageUrl == null) {
            return new ArrayList<>();
        }
        return imageUrl;
    }

    public Integer getJobIdAfter() {
        return jobIdAfter;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobNameAfter() {
        return jobNameAfter;
    }

    public Integer getNewApproveStatus() {
        return newApproveStatus;
    }

    public String getNewApproveStatusStr() {
        return newApproveStatusStr;
    }

    public String getOtherDurationStr() {
        return otherDurationStr;
    }

    public String getOtherProcessId() {
        return otherProcessId;
    }

    public Integer getProcessId() {
        return processId;
    }

    /**
     * Unlike getImageUrl, there is no empty-list fallback here: a model whose processList was
     * never set returns null.
     */
    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTransferCode() {
        return transferCode;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    /**
     * The boolean getter uses the is-prefix form and reads modifyFlag directly, with no null case.
     */
    public boolean isModifyFlag() {
        return modifyFlag;
    }

    /**
     * Each setter assigns its argument as given, with no null check or trimming; a null simply
     * overwrites the current value.
     */
    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyHead(String applyHead) {
        this.applyHead = applyHead;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it are
     * visible through getApproveUserId; the other list setters behave the same way.
     */
    public void setApproveUserId(List<Integer> approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeptIdAfter(Integer deptIdAfter) {
        this.deptIdAfter = deptIdAfter;
    }

    public void setDeptNameAfter(String deptNameAfter) {
        this.deptNameAfter = deptNameAfter;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Passing null here brings back the empty-list fallback in getImageUrl for later reads.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJobIdAfter(Integer jobIdAfter) {
        this.jobIdAfter = jobIdAfter;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobNameAfter(String jobNameAfter) {
        this.jobNameAfter = jobNameAfter;
    }

    public void setModifyFlag(boolean modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setNewApproveStatus(Integer newApproveStatus) {
        this.newApproveStatus = newApproveStatus;
    }

    public void setNewApproveStatusStr(String newApproveStatusStr) {
        this.newApproveStatusStr = newApproveStatusStr;
    }

    public void setOtherDurationStr(String otherDurationStr) {
        this.otherDurationStr = otherDurationStr;
    }

    public void setOtherProcessId(String otherProcessId) {
        this.otherProcessId = otherProcessId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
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

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * Prints every field, including the list fields through their own toString, so how the
     * elements appear depends on AttachmentModel and ApproveProcessModel.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as the word null
        // inside them, for example applyName='null'. applyId is also quoted, although it is an
        // Integer.
        return "TransferInfoModel{" +
                "applyDate='" + applyDate + '\'' +
                ", applyHead='" + applyHead + '\'' +
                ", applyId='" + applyId + '\'' +
                ", applyName='" + applyName + '\'' +
                ", approveStatus=" + approveStatus +
                ", approveStatusStr='" + approveStatusStr + '\'' +
                ", approveUserId=" + approveUserId +
                ", attachment=" + attachment +
                ", companyName='" + companyName + '\'' +
                ", dataType=" + dataType +
                ", departmentName='" + departmentName + '\'' +
                ", deptIdAfter=" + deptIdAfter +
                ", deptNameAfter='" + deptNameAfter + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", id=" + id +
                ", jobIdAfter=" + jobIdAfter +
                ", jobName='" + jobName + '\'' +
                ", jobNameAfter='" + jobNameAfter + '\'' +
                ", modifyFlag=" + modifyFlag +
                ", newApproveStatus=" + newApproveStatus +
                ", newApproveStatusStr='" + newApproveStatusStr + '\'' +
                ", otherDurationStr='" + otherDurationStr + '\'' +
                ", otherProcessId='" + otherProcessId + '\'' +
                ", processId=" + processId +
                ", processList=" + processList +
                ", remark='" + remark + '\'' +
                ", taskId=" + taskId +
                ", transferCode='" + transferCode + '\'' +
                ", validFlag=" + validFlag +
                '}';
    }
}
