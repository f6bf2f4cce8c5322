/*
 * Holds one record with integer ids and types, string times and text, long timestamps, attachment
 * and image lists, and a list of LeaveInfoDetailModel rows. All values are plain public fields
 * with matching getters and setters. The getters return stored references, and any value never set
 * comes back as null or 0.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.List;

/**
 * No constructor is declared, so instances start with null strings and lists and zeroed numbers
 * until they are filled.
 */
public class LeaveInfoModel {

    /**
     * As with the other models here, 0 is both the default and a possible real value. An unset id
     * cannot be told apart from 0.
     */
    public int companyId, createId, delFlag, departmentId, endTimeType, holidayId, id, startTimeType, unit, updateId;
    public String createTime, endTime, leaveCode, processId, reason, startTime, times, updateTime;
    public List<AttachmentModel> attachment;
    /**
     * The long start and end values are separate from the startTime and endTime strings. No code
     * here derives one from the other or keeps them consistent.
     */
    public long endTimeLong, startTimeLong;
    public List<String> imageUrl;
    /**
     * Each element is Parcelable on its own, but this class is not. Only the rows can be sent
     * through a Parcel directly.
     */
    public List<LeaveInfoDetailModel> leaveInfoDetail;

    public List<AttachmentModel> getAttachment() {
        return attachment;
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

    public int getDelFlag() {
        return delFlag;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getEndTimeType() {
        return endTimeType;
    }

    public int getHolidayId() {
        return holidayId;
    }

    public int getId() {
        return id;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getLeaveCode() {
        return leaveCode;
    }

    /**
     * This returns null when no list was set, unlike LeaveLengthModel.getListModel. Callers must
     * check before iterating.
     */
    public List<LeaveInfoDetailModel> getLeaveInfoDetail() {
        return leaveInfoDetail;
    }

    public String getProcessId() {
        return processId;
    }

    public String getReason() {
        return reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public int getStartTimeType() {
        return startTimeType;
    }

    public String getTimes() {
        return times;
    }

    public int getUnit() {
        return unit;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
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

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setEndTimeType(int endTimeType) {
        this.endTimeType = endTimeType;
    }

    public void setHolidayId(int holidayId) {
        this.holidayId = holidayId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeaveCode(String leaveCode) {
        this.leaveCode = leaveCode;
    }

    public void setLeaveInfoDetail(List<LeaveInfoDetailModel> leaveInfoDetail) {
        this.leaveInfoDetail = leaveInfoDetail;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public void setStartTimeType(int startTimeType) {
        this.startTimeType = startTimeType;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
