/*
 * Carries one record of string dates, long timestamps, integer ids and a list of integer states
 * through public fields and matching getters and setters. Only getStates adds behaviour: it
 * substitutes an empty list for a null one.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import java.util.ArrayList;
import java.util.List;

public class AdditionalScheduleModel {

    public String additionalDate, additionalTime, week;
    /**
     * The long values sit beside the string date, but nothing keeps additionalDateLong in step
     * with additionalDate. Code that reads both must set both.
     */
    public long additionalDateLong, nowDate;
    public int additionalType, clockId, dateType, scheduleId;
    public List<Integer> states;

    public String getAdditionalDate() {
        return additionalDate;
    }

    public long getAdditionalDateLong() {
        return additionalDateLong;
    }

    public String getAdditionalTime() {
        return additionalTime;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public int getClockId() {
        return clockId;
    }

    public int getDateType() {
        return dateType;
    }

    public long getNowDate() {
        return nowDate;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    /**
     * When states is null, this returns a new empty ArrayList, so callers can loop without a null
     * check. That list is never stored: items added to it are lost, and the next call returns
     * another new list. After setStates has stored a list, that same reference comes back each
     * time.
     */
    public List<Integer> getStates() {
        return states == null ? new ArrayList<>() : states;
    }

    public String getWeek() {
        return week;
    }

    public void setAdditionalDate(String additionalDate) {
        this.additionalDate = additionalDate;
    }

    public void setAdditionalDateLong(long additionalDateLong) {
        this.additionalDateLong = additionalDateLong;
    }

    public void setAdditionalTime(String additionalTime) {
        this.additionalTime = additionalTime;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public void setClockId(int clockId) {
        this.clockId = clockId;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
