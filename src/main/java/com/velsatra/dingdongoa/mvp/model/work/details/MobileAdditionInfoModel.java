/*
 * Holds one make-up punch application as public fields with matching getters and setters. The only
 * logic is in the two list getters, which never return null.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 补卡申请 details. additionalType 1 is a start-of-work punch, other values end-of-work; state is
 * the punch state and outside tells a punch outside the attendance place.
 */
public class MobileAdditionInfoModel extends ApplicationDetailModel {

    public String additionalCode;
    public String additionalDate;
    public String week;
    /**
     * Means start of work only when it is exactly 1. Any other value means end of work, so a field
     * left at its default 0 shows as an end-of-work punch.
     */
    public int additionalType;
    public String additionalTime;
    /**
     * Kept as the raw int. No value is mapped to a name in this class.
     */
    public int state;
    /**
     * Left false unless set, so an unset value reads as a punch at the attendance place.
     */
    public boolean outside;
    public String reason;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    public String getAdditionalCode() {
        return additionalCode;
    }

    public String getAdditionalDate() {
        return additionalDate;
    }

    public String getWeek() {
        return week;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public String getAdditionalTime() {
        return additionalTime;
    }

    public int getState() {
        return state;
    }

    public boolean isOutside() {
        return outside;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns a new empty list when the field is null, without storing it. Items added to that
     * list are lost unless it is passed back through setImageUrl.
     */
    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    /**
     * Same null rule as getImageUrl. Add to the returned list, then hand it to setAttachment.
     */
    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public void setAdditionalDate(String additionalDate) {
        this.additionalDate = additionalDate;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public void setAdditionalTime(String additionalTime) {
        this.additionalTime = additionalTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setOutside(boolean outside) {
        this.outside = outside;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }
}
