/*
 * Holds one user's part in an approval step and can cross Android process or component boundaries
 * as a Parcel. writeToParcel and the Parcel constructor form a pair that moves the fields in one
 * fixed order, and that order differs from the declaration order. Any change to one side must be
 * mirrored in the other, or later fields will be read from the wrong bytes.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveUserModel implements Parcelable {
    public int userId;
    public String userName;
    public String head;
    public int isParent;
    public int isAgree;
    public String opinion;
    public String processTime;
    /**
     * Boxed so it can be null, unlike the primitive long used in ApproveProcessModel; because of
     * this, the parcel code writes a marker byte before it.
     */
    public Long processTimeL;
    public int isRead;

    /**
     * The only constructor. Passing null returns at once and leaves the ints at 0 and the strings
     * and processTimeL null, which gives an empty model.
     */
    public ApproveUserModel(Parcel in) {
        if (in == null) {
            return;
        }

        userId = in.readInt();
        userName = in.readString();
        head = in.readString();
        isAgree = in.readInt();
        opinion = in.readString();
        processTime = in.readString();
        isParent = in.readInt();
        // A 0 marker means no value was written, so readLong is skipped. For example, a null
        // processTimeL is written as byte 0 alone, and the next int read is isRead.
        if (in.readByte() == 0) {
            processTimeL = null;
        } else {
            processTimeL = in.readLong();
        }
        isRead = in.readInt();
    }

    public String getHead() {
        return head;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public int getIsParent() {
        return isParent;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getProcessTime() {
        return processTime;
    }

    public Long getProcessTimeL() {
        return processTimeL;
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

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setProcessTimeL(Long processTimeL) {
        this.processTimeL = processTimeL;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(head);
        dest.writeInt(isAgree);
        dest.writeString(opinion);
        dest.writeString(processTime);
        dest.writeInt(isParent);
        // Writes marker 1 followed by the long, or marker 0 alone when null, so the reading
        // constructor knows whether a long follows.
        if (processTimeL == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(processTimeL);
        }
        dest.writeInt(isRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApproveUserModel> CREATOR = new Creator<ApproveUserModel>() {
        @Override
        public ApproveUserModel createFromParcel(Parcel in) {
            return new ApproveUserModel(in);
        }

        @Override
        public ApproveUserModel[] newArray(int size) {
            return new ApproveUserModel[size];
        }
    };
}
