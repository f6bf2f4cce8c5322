/*
 * Holds the values of one detail record and can be passed through an Android Parcel. writeToParcel
 * writes every declared field in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The rest is plain getters and setters over public fields.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel, so Java code here can create an instance only from
 * parcelled data, normally through CREATOR.
 */
public class LeaveInfoDetailModel implements Parcelable {

    /**
     * The booleans travel through the Parcel as single bytes, written as 1 or 0 and read back as
     * non-zero or zero.
     */
    public boolean isRest, leaveOffTimeFlag, leaveStartTimeFlag, leaveStartTimeStr, workOffTimeFlag;
    public int createId, dayType, delFlag, durationType, id, leaveinfoId, scheduleId, updateId;
    public long leaveOffTime, leaveStartTime, workOffTime, workStartTime;
    public String createTime, date, durTodayOfMin, duration, leaveOffTimeStr, restOffTime,
            restStartTime, updateTime, week, workOffTimeStr, workStartTimeStr;

    /**
     * The reads must match writeToParcel one for one, in both order and type, because a Parcel
     * keeps no field names. If one read is swapped or skipped, every later value is misread. For
     * example, reading week before updateTime would exchange their strings.
     */
    public LeaveInfoDetailModel(Parcel from) {
        createId = from.readInt();
        createTime = from.readString();
        date = from.readString();
        dayType = from.readInt();
        delFlag = from.readInt();
        durTodayOfMin = from.readString();
        duration = from.readString();
        durationType = from.readInt();
        id = from.readInt();
        // Any non-zero byte reads as true, so a byte of 1 written for true restores true, and 0
        // restores false.
        isRest = from.readByte() != 0;
        leaveOffTime = from.readLong();
        leaveOffTimeFlag = from.readByte() != 0;
        leaveOffTimeStr = from.readString();
        leaveStartTime = from.readLong();
        leaveStartTimeFlag = from.readByte() != 0;
        // Read as a byte like the other booleans, matching the byte written for it in
        // writeToParcel.
        leaveStartTimeStr = from.readByte() != 0;
        leaveinfoId = from.readInt();
        restOffTime = from.readString();
        restStartTime = from.readString();
        scheduleId = from.readInt();
        updateId = from.readInt();
        updateTime = from.readString();
        week = from.readString();
        workOffTime = from.readLong();
        workOffTimeFlag = from.readByte() != 0;
        workOffTimeStr = from.readString();
        workStartTime = from.readLong();
        workStartTimeStr = from.readString();
    }

    /**
     * Android looks up Parcelable types through a public static field named exactly CREATOR.
     * Renaming it or making it non-static stops instances from being rebuilt out of a Parcel.
     */
    public static final Creator<LeaveInfoDetailModel> CREATOR = new Creator<LeaveInfoDetailModel>() {
        @Override
        public LeaveInfoDetailModel createFromParcel(Parcel in) {
            // Delegates all reading to the Parcel constructor, so the field order is kept in a
            // single place on the read side.
            return new LeaveInfoDetailModel(in);
        }

        @Override
        public LeaveInfoDetailModel[] newArray(int size) {
            // Used when a Parcel rebuilds a typed array. It returns an array of the requested
            // length with every slot null, for the caller to fill.
            return new LeaveInfoDetailModel[size];
        }
    };

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public int getDayType() {
        return dayType;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDurTodayOfMin() {
        return durTodayOfMin;
    }

    public String getDuration() {
        return duration;
    }

    public int getDurationType() {
        return durationType;
    }

    public int getId() {
        return id;
    }

    public long getLeaveOffTime() {
        return leaveOffTime;
    }

    public String getLeaveOffTimeStr() {
        return leaveOffTimeStr;
    }

    public long getLeaveStartTime() {
        return leaveStartTime;
    }

    public int getLeaveinfoId() {
        return leaveinfoId;
    }

    public String getRestOffTime() {
        return restOffTime;
    }

    public String getRestStartTime() {
        return restStartTime;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWeek() {
        return week;
    }

    public long getWorkOffTime() {
        return workOffTime;
    }

    public String getWorkOffTimeStr() {
        return workOffTimeStr;
    }

    public long getWorkStartTime() {
        return workStartTime;
    }

    public String getWorkStartTimeStr() {
        return workStartTimeStr;
    }

    public boolean isLeaveOffTimeFlag() {
        return leaveOffTimeFlag;
    }

    public boolean isLeaveStartTimeFlag() {
        return leaveStartTimeFlag;
    }

    public boolean isLeaveStartTimeStr() {
        return leaveStartTimeStr;
    }

    public boolean isRest() {
        return isRest;
    }

    public boolean isWorkOffTimeFlag() {
        return workOffTimeFlag;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDurTodayOfMin(String durTodayOfMin) {
        this.durTodayOfMin = durTodayOfMin;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaveOffTime(long leaveOffTime) {
        this.leaveOffTime = leaveOffTime;
    }

    public void setLeaveOffTimeFlag(boolean leaveOffTimeFlag) {
        this.leaveOffTimeFlag = leaveOffTimeFlag;
    }

    public void setLeaveOffTimeStr(String leaveOffTimeStr) {
        this.leaveOffTimeStr = leaveOffTimeStr;
    }

    public void setLeaveStartTime(long leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public void setLeaveStartTimeFlag(boolean leaveStartTimeFlag) {
        this.leaveStartTimeFlag = leaveStartTimeFlag;
    }

    public void setLeaveStartTimeStr(boolean leaveStartTimeStr) {
        this.leaveStartTimeStr = leaveStartTimeStr;
    }

    public void setLeaveinfoId(int leaveinfoId) {
        this.leaveinfoId = leaveinfoId;
    }

    /**
     * The field is named isRest, but the setter follows the usual boolean naming and drops the
     * prefix, so the parameter is called rest.
     */
    public void setRest(boolean rest) {
        isRest = rest;
    }

    public void setRestOffTime(String restOffTime) {
        this.restOffTime = restOffTime;
    }

    public void setRestStartTime(String restStartTime) {
        this.restStartTime = restStartTime;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWorkOffTime(long workOffTime) {
        this.workOffTime = workOffTime;
    }

    public void setWorkOffTimeFlag(boolean workOffTimeFlag) {
        this.workOffTimeFlag = workOffTimeFlag;
    }

    public void setWorkOffTimeStr(String workOffTimeStr) {
        this.workOffTimeStr = workOffTimeStr;
    }

    public void setWorkStartTime(long workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkStartTimeStr(String workStartTimeStr) {
        this.workStartTimeStr = workStartTimeStr;
    }

    /**
     * Returning 0 declares that the parcelled form holds no special objects such as file
     * descriptors. This holds because only ints, longs, strings and bytes are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(createId);
        dest.writeString(createTime);
        dest.writeString(date);
        dest.writeInt(dayType);
        dest.writeInt(delFlag);
        dest.writeString(durTodayOfMin);
        dest.writeString(duration);
        dest.writeInt(durationType);
        dest.writeInt(id);
        // Booleans are written as one byte each: 1 for true and 0 for false.
        dest.writeByte(isRest ? (byte) 1 : (byte) 0);
        dest.writeLong(leaveOffTime);
        dest.writeByte(leaveOffTimeFlag ? (byte) 1 : (byte) 0);
        dest.writeString(leaveOffTimeStr);
        dest.writeLong(leaveStartTime);
        dest.writeByte(leaveStartTimeFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(leaveStartTimeStr ? (byte) 1 : (byte) 0);
        dest.writeInt(leaveinfoId);
        dest.writeString(restOffTime);
        dest.writeString(restStartTime);
        dest.writeInt(scheduleId);
        dest.writeInt(updateId);
        dest.writeString(updateTime);
        dest.writeString(week);
        dest.writeLong(workOffTime);
        dest.writeByte(workOffTimeFlag ? (byte) 1 : (byte) 0);
        dest.writeString(workOffTimeStr);
        dest.writeLong(workStartTime);
        dest.writeString(workStartTimeStr);
    }
}
