package com.velsatra.dingdongoa.mvp.model.work.details;

import java.util.List;

/**
 * Applicant, approval state and flow of an application, as its detail screen shows them; not part
 * of any parcel.
 */
public class ApplicationDetailModel {

    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public String companyName;
    public String departmentName;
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

    public List<ApproveProcessModel> getProcessList() {
        return processList;
    }
}
