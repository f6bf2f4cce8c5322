/*
 * Parcelable pair of a date string and an int length, so each per-date overtime entry can travel
 * between Android components inside a Parcel.
 */
package com.velsatra.dingdongoa.mvp.model.work.submit.selravel;

import android.os.Parcel;
import android.os.Parcelable;

public class OvertimeLengthModel implements Parcelable {

    public String date;
    public int length;

    public OvertimeLengthModel() {
    }

    public String getDate() {
        return date;
    }

    public int getLength() {
        return length;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes date and then length; the Parcel constructor reads in that same order, and
        // changing either side alone would mix up the values.
        dest.writeString(this.date);
        dest.writeInt(this.length);
    }

    public OvertimeLengthModel(Parcel in) {
        this.date = in.readString();
        this.length = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<OvertimeLengthModel> CREATOR = new Creator<OvertimeLengthModel>() {
        @Override
        public OvertimeLengthModel createFromParcel(Parcel source) {
            return new OvertimeLengthModel(source);
        }

        @Override
        public OvertimeLengthModel[] newArray(int size) {
            return new OvertimeLengthModel[size];
        }
    };
}
