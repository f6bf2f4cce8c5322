/*
 * Holds one record of string dates and times, integer ids and flags, and two lists. Each value can
 * be reached as a public field or through a matching getter and setter, and both routes use the
 * same storage. Nothing is computed or checked: callers fill the object and read it back.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. A new instance therefore has every String and
 * List field null and every int field 0 until a setter or a direct field write fills it in.
 */
public class AdditionInfoModel {

    /**
     * Dates and times are stored as plain strings. Any parsing or formatting happens where they
     * are read, and no format is enforced when they are set.
     */
    public String additionalCode, additionalDate, additionalTime, createTime, reason, updateTime;
    /**
     * Every int here starts at 0. A caller reading these fields cannot tell an unset value from
     * one that was set to 0.
     */
    public int additionalType, clockId, companyId, createId, dateType, delFlag, departmentId, id, scheduleId, state, updateId;
    /**
     * The list setters store the caller's list itself, and the getters hand that same reference
     * back. Changes made through either side are seen by the other.
     */
    public List<AttachmentModel> attachment;
    public List<String> imageUrl;

    public String getAdditionalCode() {
        return additionalCode;
    }

    public String getAdditionalDate() {
        return additionalDate;
    }

    public String getAdditionalTime() {
        return additionalTime;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }

    public int getClockId() {
        return clockId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDateType() {
        return dateType;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getId() {
        return id;
    }

    /**
     * There is no null fallback here, unlike AdditionalScheduleModel.getStates. This returns null
     * until setImageUrl or a field write supplies a list.
     */
    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getReason() {
        return reason;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getState() {
        return state;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public void setAdditionalDate(String additionalDate) {
        this.additionalDate = additionalDate;
    }

    public void setAdditionalTime(String additionalTime) {
        this.additionalTime = additionalTime;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    public void setClockId(int clockId) {
        this.clockId = clockId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
