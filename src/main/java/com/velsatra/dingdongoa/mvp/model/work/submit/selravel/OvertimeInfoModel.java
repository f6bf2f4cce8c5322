/*
 * Plain data holder for one overtime record: identifiers, audit fields, reason, start and end
 * times in both string and long form, a duration, the people involved and a per-date list of
 * lengths. Every field is public and also has a getter and setter, so code may read or write a
 * value either way with the same effect. No accessor checks or converts anything, so values come
 * back exactly as stored.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit.selravel;

import com.velsatra.dingdongoa.mvp.model.work.details.selravel.OvertimeUserModel;

import java.util.List;

public class OvertimeInfoModel {
    public int id;
    public int userId;
    public int createId;
    public int updateId;
    public String createTime;
    public String updateTime;
    /**
     * delFlag and isHoliday are plain ints, not booleans; any int value is kept as set.
     */
    public int delFlag;
    public String overtimeCode;
    public int companyId;
    public int departmentId;
    public String reason;
    public String startTime;
    public String endTime;
    /**
     * duration is an int with no unit enforced here; nothing in this class derives it from the
     * start and end values.
     */
    public int duration;
    public int isHoliday;
    public String processId;
    /**
     * The long times are stored apart from startTime and endTime; setting one form does not update
     * the other.
     */
    public long startTimeLong;
    public long endTimeLong;

    /**
     * Both lists are held by reference: setUsers and setOvertimeLength keep the caller's list, and
     * the getters hand back that same object, so edits made on either side show in the model.
     */
    public List<OvertimeUserModel> users;
    public List<OvertimeLengthModel> overtimeLength;


    /**
     * Leaves every int and long at 0 and every String and list at null, so readers must handle
     * null before iterating users or overtimeLength.
     */
    public OvertimeInfoModel() {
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

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getId() {
        return id;
    }

    public int getIsHoliday() {
        return isHoliday;
    }

    public String getOvertimeCode() {
        return overtimeCode;
    }

    /**
     * Returns null until setOvertimeLength is called or the field is assigned directly.
     */
    public List<OvertimeLengthModel> getOvertimeLength() {
        return overtimeLength;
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

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public List<OvertimeUserModel> getUsers() {
        return users;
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public void setOvertimeCode(String overtimeCode) {
        this.overtimeCode = overtimeCode;
    }

    public void setOvertimeLength(List<OvertimeLengthModel> overtimeLength) {
        this.overtimeLength = overtimeLength;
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

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsers(List<OvertimeUserModel> users) {
        this.users = users;
    }
}
