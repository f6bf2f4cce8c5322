package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 借款申请 (getRecoveryModel) details: amount (amountCN in capitals), planned repayment date, payee and bank.
 */
public class RecoveryModel {

    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public String companyName;
    public String departmentName;
    public String code;
    public double amount;
    public String amountCN;
    public String recoveryDate;
    public String payee;
    public String bank;
    public String bankcode;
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

    public String getCode() {
        return code;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountCN() {
        return amountCN;
    }

    public String getRecoveryDate() {
        return recoveryDate;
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
