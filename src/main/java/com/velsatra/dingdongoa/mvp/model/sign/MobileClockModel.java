/*
 * Carries the fields of a single clock action, such as time, place, coordinates, face flag, reason
 * and state, as a flat holder with public fields and matching accessors. Nothing is computed or
 * checked, so unset ints read 0, the boolean reads false and strings read null. Unlike
 * MobileClockInfoModel, the time is kept as a String here. The coordinates are Strings rather than
 * the doubles used by WorkGroupPlaceModel, so moving values between these classes needs explicit
 * conversion by the caller.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

public class MobileClockModel {

    public String clockDate;
    public String clockTime;
    public int countryId;
    public int dateType;
    public String faceUrl;
    public int id;
    /**
     * An int rather than a boolean, so any test of it compares against a number; the setter
     * accepts any value.
     */
    public int isFace;
    /**
     * Because the field name starts with is, its getter is isOutside() and its setter
     * setOutside(), so a JavaBeans-style tool sees the property as outside, not isOutside.
     */
    public boolean isOutside;
    /**
     * Latitude and longitude are held as text with no parsing here, so a malformed or null value
     * passes through untouched until a caller converts it.
     */
    public String latitude;
    public String longitude;
    public String place;
    public int placeId;
    public String reason;
    public int state;
    public int type;
    public int userId;
    public int workGroupId;
    public String workTime;

    public String getClockDate() {
        return clockDate;
    }

    public String getClockTime() {
        return clockTime;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getDateType() {
        return dateType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsFace() {
        return isFace;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlace() {
        return place;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public boolean isOutside() {
        return isOutside;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFace(int isFace) {
        this.isFace = isFace;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOutside(boolean outside) {
        isOutside = outside;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkGroupId(int workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
