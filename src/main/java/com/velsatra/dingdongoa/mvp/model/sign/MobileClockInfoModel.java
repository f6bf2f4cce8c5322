/*
 * Holds one clock record's fields as public mutable fields mirrored by getters and setters, so
 * code can read or write either way and reach the same state. Nothing here validates or converts
 * values. Unset ints and longs read 0, the boolean reads false, and references read null. Leave
 * details hang off a nested MoibleLeaveAdditionalInfo reference.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

public class MobileClockInfoModel {

    public String clockDate;
    public int clockId;
    public boolean clockIsOutside;
    public String clockPlace;
    public int clockState;
    /**
     * Raw timestamp as a long. clockTimeFormatted is a separate string, and nothing here derives
     * one from the other, so a caller that changes one must update the other itself.
     */
    public long clockTime;
    public String clockTimeFormatted;
    public int conductState;
    public int countryId;
    public int dateType;
    /**
     * May be null: it is a plain reference with no default object, and getLeaveAdditionalInfo
     * returns it unchanged, so callers must check before dereferencing it.
     */
    public MoibleLeaveAdditionalInfo leaveAdditionalInfo;
    public int type;
    /**
     * workLimitBegin and workLimitEnd are stored independently. No code here checks that begin is
     * not after end, and both read 0 when never set.
     */
    public long workLimitBegin;
    public long workLimitEnd;
    public String workTime;

    public String getClockDate() {
        return clockDate;
    }

    public int getClockId() {
        return clockId;
    }

    public String getClockPlace() {
        return clockPlace;
    }

    public int getClockState() {
        return clockState;
    }

    public long getClockTime() {
        return clockTime;
    }

    public String getClockTimeFormatted() {
        return clockTimeFormatted;
    }

    public int getConductState() {
        return conductState;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getDateType() {
        return dateType;
    }

    public MoibleLeaveAdditionalInfo getLeaveAdditionalInfo() {
        return leaveAdditionalInfo;
    }

    public int getType() {
        return type;
    }

    public long getWorkLimitBegin() {
        return workLimitBegin;
    }

    public long getWorkLimitEnd() {
        return workLimitEnd;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Named isClockIsOutside because the boolean getter prefix is added to the full field name
     * clockIsOutside, so JavaBeans-style tools see the property as clockIsOutside.
     */
    public boolean isClockIsOutside() {
        return clockIsOutside;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setClockId(int clockId) {
        this.clockId = clockId;
    }

    public void setClockIsOutside(boolean clockIsOutside) {
        this.clockIsOutside = clockIsOutside;
    }

    public void setClockPlace(String clockPlace) {
        this.clockPlace = clockPlace;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public void setClockTime(long clockTime) {
        this.clockTime = clockTime;
    }

    public void setClockTimeFormatted(String clockTimeFormatted) {
        this.clockTimeFormatted = clockTimeFormatted;
    }

    public void setConductState(int conductState) {
        this.conductState = conductState;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setLeaveAdditionalInfo(MoibleLeaveAdditionalInfo leaveAdditionalInfo) {
        this.leaveAdditionalInfo = leaveAdditionalInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkLimitBegin(long workLimitBegin) {
        this.workLimitBegin = workLimitBegin;
    }

    public void setWorkLimitEnd(long workLimitEnd) {
        this.workLimitEnd = workLimitEnd;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
