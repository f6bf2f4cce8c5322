/*
 * Holds one staff member's id, code, name and project role plus a multi-select flag, and carries
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep one field order: a presence byte and an optional int for the id, three strings, then a byte
 * for the flag. Android rebuilds instances through CREATOR, which calls that constructor.
 */
package com.velsatra.timeselector.publicview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicStaffCheckBean implements Parcelable {
    /**
     * Boxed so that a missing id can be null; the parcel format marks that case with its own byte.
     */
    public Integer staffUserId; // 用户id
    public String staffUserCode; // 用户编码
    public String staffUserName; // 用户名称
    public String projectRoleName; // 项目角色
    /**
     * Selection state for a multi-select list; it is parcelled along with the staff fields.
     */
    public boolean checkFlag; // 多选--是否被选择

    public PublicStaffCheckBean(){}

    public String getProjectRoleName() {
        return projectRoleName;
    }

    public String getStaffUserCode() {
        return staffUserCode;
    }

    public Integer getStaffUserId() {
        return staffUserId;
    }

    public String getStaffUserName() {
        return staffUserName;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setProjectRoleName(String projectRoleName) {
        this.projectRoleName = projectRoleName;
    }

    public void setStaffUserCode(String staffUserCode) {
        this.staffUserCode = staffUserCode;
    }

    public void setStaffUserId(Integer staffUserId) {
        this.staffUserId = staffUserId;
    }

    public void setStaffUserName(String staffUserName) {
        this.staffUserName = staffUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null id writes only byte 0, while id 42 writes byte 1 followed by int 42, so
        // the reader knows whether an int follows.
        if (staffUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.staffUserId);
        }
        dest.writeString(this.staffUserCode);
        dest.writeString(this.staffUserName);
        dest.writeString(this.projectRoleName);
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.checkFlag ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone misaligns every
     * field after the change.
     */
    public PublicStaffCheckBean(Parcel in) {
        if (in.readByte() == 0) {
            this.staffUserId = null;
        } else {
            this.staffUserId = in.readInt();
        }
        this.staffUserCode = in.readString();
        this.staffUserName = in.readString();
        this.projectRoleName = in.readString();
        this.checkFlag = in.readByte() != 0;
    }

    public PublicStaffCheckBean(Integer staffUserId, String staffUserCode, String staffUserName, String projectRoleName, boolean checkFlag) {
        this.staffUserId = staffUserId;
        this.staffUserCode = staffUserCode;
        this.staffUserName = staffUserName;
        this.projectRoleName = projectRoleName;
        this.checkFlag = checkFlag;
    }

    public static final Creator<PublicStaffCheckBean> CREATOR = new Creator<PublicStaffCheckBean>() {
        @Override
        public PublicStaffCheckBean createFromParcel(Parcel source) {
            return new PublicStaffCheckBean(source);
        }

        @Override
        public PublicStaffCheckBean[] newArray(int size) {
            // Supplies a typed array of the requested length for Parcel's array reading; its slots
            // start as null.
            return new PublicStaffCheckBean[size];
        }
    };
}
