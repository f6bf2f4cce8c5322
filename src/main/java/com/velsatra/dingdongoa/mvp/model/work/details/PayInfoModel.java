package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 支付申请 (getPayInfoModel) reply. No screen of the program reads a field of it yet, so it carries none.
 */
public class PayInfoModel {
}
