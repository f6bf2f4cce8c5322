package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 发放/领用申请 (getGoodsInfoUserDetail, getGoodsInfoDeptDetail) reply. No screen of the program reads a field of it yet, so it carries none.
 */
public class GoodsInfoUserModel {
}
