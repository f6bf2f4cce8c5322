/*
 * Holds one resignation application as public fields with getters only. Values are changed by
 * assigning the fields directly.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * 离职申请 (getQuitInfo) details: job, entry and leaving dates and the reason.
 */
public class MobileQuitInfoModel extends ApplicationDetailModel {

    public String quitCode;
    public String jobName;
    public String entryDate;
    public String quitDate;
    public String quitReason;
    public String remark;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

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

    /**
     * Returns the field as it is, so the result is null when it was never set. Check for null
     * before iterating.
     */
    public List<String> getImageUrl() {
        return imageUrl;
    }

    /**
     * Same as getImageUrl: there is no empty-list fallback, so the result may be null.
     */
    public List<AttachmentModel> getAttachment() {
        return attachment;
    }
}
