/*
 * Holds the fields of one money recovery record as public fields: amount, payee and bank details,
 * applicant, approval state, attachments, images and process steps. Each field has a plain getter
 * and setter, and there is no constructor beyond the default and no validation. Every setter
 * writes only its own field, so paired values such as amount and amountCN stay consistent only if
 * the caller sets both. Boxed Integer fields start as null and modifyFlag starts as false. The
 * only getter with logic is getImageUrl, which returns an empty list when the field is null.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the fields are public, code can read or write them directly and skip the accessors,
 * including the null fallback in getImageUrl.
 */
public class RecoveryMoneyModel {

    /**
     * id : 0
     * code : string
     * departmentName : string
     * name : string
     * companyName : string
     * amount : 0
     * amountCN : string
     * recoveryType : 0
     * remark : string
     * payee : string
     * bank : string
     * bankcode : string
     * approveStatus : 0
     * applyId : 0
     * applyHead : string
     * applyName : string
     * approveUserId : [0]
     * processId : string
     */

    public String id;
    public String code;
    public String applyDate;
    public String departmentName;
    public String name;
    public String companyName;
    /**
     * Boxed, so it is null until set, and unboxing it into an int at that point throws
     * NullPointerException. As an Integer it holds whole numbers only.
     */
    public Integer amount;
    /**
     * Stored separately from amount, and nothing in this class derives one from the other, so
     * setting amount alone leaves this text unchanged.
     */
    public String amountCN;
    /**
     * Nullable code value. The class does not define or check its allowed range.
     */
    public Integer recoveryType;
    public String recoveryDate;
    public String remark;
    public String payee;
    public String bank;
    public String bankcode;
    public Integer applyId;
    public String applyHead;
    public String applyName;
    /**
     * The setter stores the caller's list and the getter returns that same list, so changes made
     * through either reference show up in this object.
     */
    public List<Integer> approveUserId;

    /**
     * Numeric status kept apart from approveStatusStr below. Neither setter updates the other
     * field.
     */
    public Integer approveStatus;
    public String approveStatusStr;
    public List<AttachmentModel> attachment;
    public List<String> imageUrl;
    public Integer dataType;
    public Integer validFlag;
    /**
     * May be null, because this getter has no fallback, unlike getImageUrl.
     */
    public List<ApproveProcessModel> processList;
    public String otherProcessId;
    public String otherDurationStr;
    public Integer contentId;
    public String contentName;
    /**
     * Primitive boolean, so it reads false when never assigned, while the Integer fields read
     * null.
     */
    public boolean modifyFlag;
    /**
     * A second status pair with newApproveStatusStr, held separately from approveStatus and
     * approveStatusStr. No code here copies between the two pairs.
     */
    public Integer newApproveStatus;
    public String newApproveStatusStr;
    /**
     * A String, while taskId and applyId are Integer, so callers must not mix the two kinds of
     * identifier.
     */
    public String processId;
    public Integer taskId;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getAmountCN() {
        return amountCN;
    }

    public Integer getRecoveryType() {
        return recoveryType;
    }

    public String getRecoveryDate() {
        return recoveryDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayee() {
        return payee;
    }

    public String getBank() {
        return bank;
    }

    public String getBankcode() {
        return bankcode;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public String getApplyHead() {
        return applyHead;
    }

    public String getApplyName() {
        return applyName;
    }

    public List<Integer> getApproveUserId() {
        return approveUserId;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public List<String> getImageUrl() {
        // When the field is null this builds a new empty list on every call and does not store it.
        // Items added to that list are therefore lost. For example, with imageUrl null,
        // getImageUrl().add(x) leaves imageUrl null, and the next call returns another empty list.
        // Use setImageUrl to keep images.
        if (imageUrl == null) return new ArrayList<>();
        return imageUrl;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public String getOtherProcessId() {
        return otherProcessId;
    }

    public String getOtherDurationStr() {
        return otherDurationStr;
    }

    public Integer getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so it can never return null.
     */
    public boolean isModifyFlag() {
        return modifyFlag;
    }

    public Integer getNewApproveStatus() {
        return newApproveStatus;
    }

    public String getNewApproveStatusStr() {
        return newApproveStatusStr;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Accepts null, which clears the amount. Nothing here rejects negative values.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAmountCN(String amountCN) {
        this.amountCN = amountCN;
    }

    public void setRecoveryType(Integer recoveryType) {
        this.recoveryType = recoveryType;
    }

    public void setRecoveryDate(String recoveryDate) {
        this.recoveryDate = recoveryDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public void setApplyHead(String applyHead) {
        this.applyHead = applyHead;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApproveUserId(List<Integer> approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    /**
     * Passing null is allowed. Later getImageUrl calls then return an empty list, while direct
     * reads of the field see null.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setOtherProcessId(String otherProcessId) {
        this.otherProcessId = otherProcessId;
    }

    public void setOtherDurationStr(String otherDurationStr) {
        this.otherDurationStr = otherDurationStr;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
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

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
