/*
 * Holds one seal use request as public fields: the seal type and ids, the reason, the files, the
 * project, the applicant, the approval state, attachments, images, the process steps and a list of
 * seal details. Each field has a plain getter and setter, with no validation and no links between
 * fields. For example, fileNum is never checked against the size of attachment or imageUrl. The
 * only getter with logic is getImageUrl, which returns an empty list when the field is null.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public, so callers can bypass the accessors and the null fallback in getImageUrl.
 */
public class SealInfoDetailModel {
    /**
     * type : 1
     * reason : 测试测试测试
     * approveStatus : 2
     * sealId : 2
     * fileNum : 1
     * fileName : 资质材料
     * sealIds :
     * approveUserId : [5]
     * modifyFlag : true
     * otherProcessId : string
     * otherDurationStr : string
     */

    public String applyDate;
    public String departmentName;
    public String companyName;
    public Integer type;
    public String reason;
    public Integer approveStatus;
    public String processId;
    /**
     * A single Integer id, kept separately from the String sealIds and from the sealDetails list.
     * No code here keeps the three consistent.
     */
    public Integer sealId;
    /**
     * Nullable count that nothing here derives from or checks against the attached files.
     */
    public Integer fileNum;
    public String fileName;
    /**
     * Held as one String rather than a list. This class never parses or splits it.
     */
    public String sealIds;
    public String applyHead;
    public Integer applyId;
    public String applyName;
    public List<Integer> approveUserId;
    public String otherProcessId;
    public String otherDurationStr;
    /**
     * Integer here, so unboxing a null id into an int throws NullPointerException.
     */
    public Integer id;
    public Integer dataType;
    public String projectName;
    public Integer projectId;
    public String approveStatusStr; // 申请状态
    public String sealName;
    public List<AttachmentModel> attachment;
    public List<String> imageUrl;
    public List<ApproveProcessModel> processList;
    public Integer taskId;
    public String newApproveStatusStr;
    public String sealCode;
    /**
     * The setter stores the caller's list and the getter returns it unchanged, so both share one
     * instance.
     */
    public List<WebSealModel> sealDetails;
    /**
     * Kept apart from approveStatus and from its own text form, newApproveStatusStr. Each setter
     * updates only its own field.
     */
    public Integer newApproveStatus;
    public Integer validFlag;
    /**
     * Primitive boolean, false by default, while the boxed fields default to null.
     */
    public boolean modifyFlag;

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

    public String getFileName() {
        return fileName;
    }

    public Integer getFileNum() {
        return fileNum;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getImageUrl() {
        // A null field yields a new empty list that is not stored, so items added to it do not
        // reach this object. For example, two calls while imageUrl is null return two different
        // empty lists.
        if (imageUrl == null) return new ArrayList<>();
        return imageUrl;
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

    public String getProcessId() {
        return processId;
    }

    /**
     * May return null, because there is no fallback here as there is for images.
     */
    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReason() {
        return reason;
    }

    public String getSealCode() {
        return sealCode;
    }

    public List<WebSealModel> getSealDetails() {
        return sealDetails;
    }

    public Integer getSealId() {
        return sealId;
    }

    public String getSealIds() {
        return sealIds;
    }

    public String getSealName() {
        return sealName;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileNum(Integer fileNum) {
        this.fileNum = fileNum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * After setImageUrl(null), getImageUrl returns an empty list but direct field reads see null.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public void setSealDetails(List<WebSealModel> sealDetails) {
        this.sealDetails = sealDetails;
    }

    public void setSealId(Integer sealId) {
        this.sealId = sealId;
    }

    public void setSealIds(String sealIds) {
        this.sealIds = sealIds;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
}
