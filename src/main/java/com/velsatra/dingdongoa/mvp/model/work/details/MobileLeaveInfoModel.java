/*
 * Carries a leave application opened again for editing and passes it between Android components as
 * a Parcel. writeToParcel and the Parcel constructor handle the same fields, from processId to
 * attachment, in the same order. modifyFlag and leaveInfoDetail stay out of the parcel and come
 * back as false and null. The start and the end are each held three ways: a long, a half-day type
 * and a display string. The class never derives one from another, so callers set all three.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假申请 as shown again for editing. unit 1 is hours, 2 days; the *TimeType fields are the
 * half-day options of the start and end. processList is not part of the parcel.
 */
public class MobileLeaveInfoModel extends ApplicationDetailModel implements Parcelable {

    public String processId;
    public int holidayId;
    public String holidayName;
    /**
     * Stored as given. No conversion between hours and days happens in this class.
     */
    public int unit;
    /**
     * Set independently of startTimeType and startTimeStr, so changing the long does not update
     * the display string.
     */
    public long startTimeLong;
    public int startTimeType;
    public String startTimeStr;
    public long endTimeLong;
    public int endTimeType;
    public String endTimeStr;
    /**
     * Duration kept as text. Nothing here computes it from the start and end fields.
     */
    public String times;
    public String reason;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    /**
     * Shown by the detail screen; not part of the parcel.
     */
    public String leaveCode;
    public boolean modifyFlag;
    /**
     * Not parcelled and its getter has no null fallback, so a copy rebuilt from a parcel hands
     * back null here.
     */
    public List<LeaveInfoDetailModel> leaveInfoDetail;

    /**
     * Rebuilds the model from writeToParcel output. in must not be null, because the first
     * statement reads from it directly.
     */
    public MobileLeaveInfoModel(Parcel in) {
        processId = in.readString();
        holidayId = in.readInt();
        holidayName = in.readString();
        unit = in.readInt();
        // The two longs use readLong in the same slots where writeLong put them. Reading one as an
        // int would misalign every field after it.
        startTimeLong = in.readLong();
        startTimeType = in.readInt();
        startTimeStr = in.readString();
        endTimeLong = in.readLong();
        endTimeType = in.readInt();
        endTimeStr = in.readString();
        times = in.readString();
        reason = in.readString();
        // A list written as null reads back null. The getters below turn that into an empty list.
        imageUrl = in.createStringArrayList();
        attachment = in.createTypedArrayList(AttachmentModel.CREATOR);
    }

    /**
     * Parcel finds this factory through the public static CREATOR field. Each call builds one
     * model from the Parcel constructor.
     */
    public static final Creator<MobileLeaveInfoModel> CREATOR = new Creator<MobileLeaveInfoModel>() {
        @Override
        public MobileLeaveInfoModel createFromParcel(Parcel in) {
            return new MobileLeaveInfoModel(in);
        }

        @Override
        public MobileLeaveInfoModel[] newArray(int size) {
            return new MobileLeaveInfoModel[size];
        }
    };

    public String getProcessId() {
        return processId;
    }

    public int getHolidayId() {
        return holidayId;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public int getUnit() {
        return unit;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public int getStartTimeType() {
        return startTimeType;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getEndTimeType() {
        return endTimeType;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getTimes() {
        return times;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns a new, unstored empty list when the field is null, so changes must go back through
     * setImageUrl.
     */
    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setHolidayId(int holidayId) {
        this.holidayId = holidayId;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public void setStartTimeType(int startTimeType) {
        this.startTimeType = startTimeType;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setEndTimeType(int endTimeType) {
        this.endTimeType = endTimeType;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setTimes(String times) {
        this.times = times;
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

    public String getLeaveCode() {
        return leaveCode;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    /**
     * Returns the field as it is, with no empty-list fallback, so the result may be null.
     */
    public List<LeaveInfoDetailModel> getLeaveInfoDetail() {
        return leaveInfoDetail;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read in the same position in the Parcel constructor. Change
     * both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processId);
        dest.writeInt(holidayId);
        dest.writeString(holidayName);
        dest.writeInt(unit);
        dest.writeLong(startTimeLong);
        dest.writeInt(startTimeType);
        dest.writeString(startTimeStr);
        dest.writeLong(endTimeLong);
        dest.writeInt(endTimeType);
        dest.writeString(endTimeStr);
        dest.writeString(times);
        dest.writeString(reason);
        dest.writeStringList(imageUrl);
        dest.writeTypedList(attachment);
    }
}
