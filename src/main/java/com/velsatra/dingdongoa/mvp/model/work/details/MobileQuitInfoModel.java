package com.velsatra.dingdongoa.mvp.model.work.details;

/**
 * 离职申请 (getQuitInfo) reply. No screen of the program reads a field of it yet, so it carries none.
 */
public class MobileQuitInfoModel {
}
