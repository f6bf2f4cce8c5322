/*
 * Holds a code, a name, two time strings and an int id, and can be passed through an Android
 * Parcel. writeToParcel writes five values in one order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The rest is plain getters and setters.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileProjectDictModel implements Parcelable {

    public String code, endTime, name, startTime;
    public int id;

    public MobileProjectDictModel(Parcel from) {
        // With a null Parcel, the constructor returns at once. The result is an object whose
        // strings are all null and whose id is 0.
        if(from == null){
            return;
        }
        code = from.readString();
        endTime = from.readString();
        // The int read sits third, between endTime and name, because writeToParcel writes id in
        // that same slot.
        id = from.readInt();
        name = from.readString();
        startTime = from.readString();
    }

    /**
     * Android finds this public static field by its exact name when rebuilding instances from a
     * Parcel.
     */
    public static final Creator<MobileProjectDictModel> CREATOR = new Creator<MobileProjectDictModel>() {
        @Override
        public MobileProjectDictModel createFromParcel(Parcel in) {
            return new MobileProjectDictModel(in);
        }

        @Override
        public MobileProjectDictModel[] newArray(int size) {
            // Returns an array of the given length filled with nulls, for a Parcel to populate.
            return new MobileProjectDictModel[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(endTime);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(startTime);
    }
}
