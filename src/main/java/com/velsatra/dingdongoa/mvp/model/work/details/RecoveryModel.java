/*
 * Adds only the repayment date, kept as a raw string with no parsing, to the fields it inherits
 * from PayInfoModel.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 借款申请 (getRecoveryModel) details: those of a payment (amount, payee, bank) and the planned
 * repayment date.
 */
public class RecoveryModel extends PayInfoModel {

    public String recoveryDate;

    public String getRecoveryDate() {
        return recoveryDate;
    }
}
