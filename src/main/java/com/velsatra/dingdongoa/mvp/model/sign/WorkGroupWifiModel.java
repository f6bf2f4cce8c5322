package com.velsatra.dingdongoa.mvp.model.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi network of a work group that counts as the attendance place; mac is its BSSID.
 */
public class WorkGroupWifiModel implements Parcelable {

    public String name;
    public String mac;

    public WorkGroupWifiModel(Parcel in) {
        name = in.readString();
        mac = in.readString();
    }

    public static final Creator<WorkGroupWifiModel> CREATOR = new Creator<WorkGroupWifiModel>() {
        @Override
        public WorkGroupWifiModel createFromParcel(Parcel in) {
            return new WorkGroupWifiModel(in);
        }

        @Override
        public WorkGroupWifiModel[] newArray(int size) {
            return new WorkGroupWifiModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
    }
}
