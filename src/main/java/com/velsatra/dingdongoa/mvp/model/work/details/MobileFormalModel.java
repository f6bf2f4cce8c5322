/*
 * Holds one probation-to-regular application as public fields with matching getters and setters.
 * Entry date and probation period are kept as strings, with no parsing or checking in this class.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 转正申请 details.
 */
public class MobileFormalModel extends ApplicationDetailModel {

    public String formalCode;
    public String jobName;
    public String entryDate;
    /**
     * A string rather than a number, so any unit or wording passes through unchanged.
     */
    public String probationPeriod;
    public String remark;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    public String getFormalCode() {
        return formalCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getProbationPeriod() {
        return probationPeriod;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Never returns null. A null field yields a new empty list that is not stored, so additions
     * must be saved through setImageUrl.
     */
    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    /**
     * Same rule as getImageUrl, applied to attachments.
     */
    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setFormalCode(String formalCode) {
        this.formalCode = formalCode;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setProbationPeriod(String probationPeriod) {
        this.probationPeriod = probationPeriod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }
}
