package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 借款申请 (getRecoveryModel) details: amount (amountCN in capitals), planned repayment date, payee and bank.
 */
public class RecoveryModel extends ApplicationDetailModel {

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
}
