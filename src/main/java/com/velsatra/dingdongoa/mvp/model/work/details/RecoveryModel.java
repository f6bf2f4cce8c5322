package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 借款申请 (getRecoveryModel) reply. No screen of the program reads a field of it yet, so it carries none.
 */
public class RecoveryModel {
}
