/*
 * Holds one person's head, user id and name, and is parcelled as the element type of
 * MobileOvertimeInfoModel's users list.
 */
package com.velsatra.dingdongoa.mvp.model.work.details.selravel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：加班被加人信息
 */

public class OvertimeUserModel implements Parcelable {
    public String head;
    public int userId;
    public String userName;

    /**
     * No-argument constructor for building an instance in code; the fields start as null and 0.
     */
    public OvertimeUserModel() {
    }

    public String getHead() {
        return head;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes head, userId and userName in that order. The Parcel constructor below reads them in
     * the same order, so the two must change together, or every field after a mismatch is read
     * wrongly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(head);
        parcel.writeInt(userId);
        parcel.writeString(userName);
    }

    public static final Creator<OvertimeUserModel> CREATOR = new Creator<OvertimeUserModel>() {
        @Override
        public OvertimeUserModel createFromParcel(Parcel in) {
            return new OvertimeUserModel(in);
        }

        @Override
        public OvertimeUserModel[] newArray(int size) {
            return new OvertimeUserModel[size];
        }
    };

    public OvertimeUserModel(Parcel in) {
        head = in.readString();
        userId = in.readInt();
        userName = in.readString();
    }
}
