package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 转正申请 details.
 */
public class MobileFormalModel {

    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public String formalCode;
    public String companyName;
    public String departmentName;
    public String jobName;
    public String entryDate;
    public String probationPeriod;
    public String remark;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;
    public List<ApproveProcessModel> processList;

    public String getApplyHead() {
        return applyHead;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public List<Integer> getApproveUserId() {
        return approveUserId;
    }

    public String getFormalCode() {
        return formalCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getProbationPeriod() {
        return probationPeriod;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }

    public void setApplyHead(String applyHead) {
        this.applyHead = applyHead;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    public void setApproveUserId(List<Integer> approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setFormalCode(String formalCode) {
        this.formalCode = formalCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setProbationPeriod(String probationPeriod) {
        this.probationPeriod = probationPeriod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }
}
