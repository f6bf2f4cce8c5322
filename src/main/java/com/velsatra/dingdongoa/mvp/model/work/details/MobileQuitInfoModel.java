package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 离职申请 (getQuitInfo) details: job, entry and leaving dates and the reason.
 */
public class MobileQuitInfoModel {

    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public String companyName;
    public String departmentName;
    public String quitCode;
    public String jobName;
    public String entryDate;
    public String quitDate;
    public String quitReason;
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

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getQuitCode() {
        return quitCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getQuitDate() {
        return quitDate;
    }

    public String getQuitReason() {
        return quitReason;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }
}
