/*
 * Carries one organisation search result between screens as a Parcelable and gives it an identity
 * that ignores the display fields. equals and hashCode look only at type and then at either userId
 * or departmentId. As a result, lists and sets of results treat two loads of the same person or
 * department as one entry.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit.selravel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result of the organisation search: type 3 is a person, other types a department.
 * selectAll marks a department whose people are all selected. Two models are equal when they
 * name the same person (type 3, same userId) or the same department.
 */
public class SearchModel implements Parcelable {

    public int type;
    public String companyName;
    public int departmentId;
    public String departmentName;
    public int userId;
    public String userName;
    public String userHead;
    /**
     * Set for departments; this class never reads it, and only stores and parcels it.
     */
    public boolean selectAll;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchModel)) {
            return false;
        }
        SearchModel other = (SearchModel) o;
        if (type != other.type) {
            return false;
        }
        // For example, two type-3 models with userId 7 are equal even if their departmentId or
        // names differ, while a type-3 and a type-2 model with matching ids are not, because the
        // type check above has already failed.
        return 3 == type ? userId == other.userId : departmentId == other.departmentId;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals for each type, so equal models always hash alike: type 3
        // with userId 7 gives 31*3+7 = 100.
        return 31 * type + (3 == type ? userId : departmentId);
    }

    public SearchModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method but not the other shifts every later value.
     */
    public SearchModel(Parcel in) {
        type = in.readInt();
        companyName = in.readString();
        departmentId = in.readInt();
        departmentName = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userHead = in.readString();
        // The boolean travels as a single byte, 1 or 0, matching writeToParcel.
        selectAll = in.readByte() != 0;
    }

    public static final Creator<SearchModel> CREATOR = new Creator<SearchModel>() {
        @Override
        public SearchModel createFromParcel(Parcel in) {
            return new SearchModel(in);
        }

        @Override
        public SearchModel[] newArray(int size) {
            return new SearchModel[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(companyName);
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userHead);
        dest.writeByte((byte) (selectAll ? 1 : 0));
    }
}
