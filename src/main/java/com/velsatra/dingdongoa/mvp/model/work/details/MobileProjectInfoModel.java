/*
 * Carries a project-information application and passes it between components as a Parcel. It also
 * has a no-argument constructor for building a new one in code. Eight strings and two lists are
 * written by writeToParcel and read by the Parcel constructor in one shared order. projectType is
 * a String here, so codes move through the parcel as text with no number parsing.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目信息申请. projectType is a dictionary code, projectTypeStr its name; projectBudget is the
 * amount as text.
 */
public class MobileProjectInfoModel extends ApplicationDetailModel implements Parcelable {

    public String projectName;
    public String projectType;
    public String projectTypeStr;
    public String header;
    public String projectBudget;
    public String startTime;
    public String endTime;
    public String projectIntroduction;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    /**
     * Shown by the detail screen; not part of the parcel.
     */
    public String projectCode;
    /**
     * Left out of the parcel, so a rebuilt copy always reads false.
     */
    public boolean modifyFlag;

    /**
     * Leaves every field null or false. Callers fill it through the setters before writing it to a
     * parcel.
     */
    public MobileProjectInfoModel() {
    }

    /**
     * in must not be null, because the first statement reads from it directly. It reads the eight
     * strings, then the two lists, in the order writeToParcel writes them.
     */
    public MobileProjectInfoModel(Parcel in) {
        projectName = in.readString();
        projectType = in.readString();
        projectTypeStr = in.readString();
        header = in.readString();
        projectBudget = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        projectIntroduction = in.readString();
        // A list written as null reads back null. The getters turn that into an empty list.
        imageUrl = in.createStringArrayList();
        attachment = in.createTypedArrayList(AttachmentModel.CREATOR);
    }

    /**
     * Parcel looks up this public static CREATOR to rebuild models through the Parcel constructor.
     */
    public static final Creator<MobileProjectInfoModel> CREATOR = new Creator<MobileProjectInfoModel>() {
        @Override
        public MobileProjectInfoModel createFromParcel(Parcel in) {
            return new MobileProjectInfoModel(in);
        }

        @Override
        public MobileProjectInfoModel[] newArray(int size) {
            return new MobileProjectInfoModel[size];
        }
    };

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeStr() {
        return projectTypeStr;
    }

    public String getHeader() {
        return header;
    }

    public String getProjectBudget() {
        return projectBudget;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProjectIntroduction() {
        return projectIntroduction;
    }

    /**
     * Never returns null, but the empty list it may return is not stored in the field.
     */
    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectTypeStr(String projectTypeStr) {
        this.projectTypeStr = projectTypeStr;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setProjectBudget(String projectBudget) {
        this.projectBudget = projectBudget;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProjectIntroduction(String projectIntroduction) {
        this.projectIntroduction = projectIntroduction;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. Moving one line here without moving
     * its read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectName);
        dest.writeString(projectType);
        dest.writeString(projectTypeStr);
        dest.writeString(header);
        dest.writeString(projectBudget);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(projectIntroduction);
        // Both list writes accept null and write it so that it reads back as null.
        dest.writeStringList(imageUrl);
        dest.writeTypedList(attachment);
    }
}
