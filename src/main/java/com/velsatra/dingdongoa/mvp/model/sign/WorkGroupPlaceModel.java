/*
 * Describes one place of a work group, with an id, double coordinates, an offsetDistance, a name
 * and the group id. It is Parcelable so Android can pass it inside a Parcel. writeToParcel writes
 * the six fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkGroupPlaceModel implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance and newArray for typed arrays, whose
     * slots start as null.
     */
    public static final Parcelable.Creator<WorkGroupPlaceModel> CREATOR
            = new Parcelable.Creator<WorkGroupPlaceModel>() {
        @Override
        public WorkGroupPlaceModel createFromParcel(Parcel in) {
            return new WorkGroupPlaceModel(in);
        }

        @Override
        public WorkGroupPlaceModel[] newArray(int size) {
            return new WorkGroupPlaceModel[size];
        }
    };

    public int id;
    public double latitude;
    public double longitude;
    public int offsetDistance;
    public String place;
    public int workGroupId;

    /**
     * The only constructor. Passing null skips every read and leaves defaults (0, 0.0 and a null
     * place), which is how to get an empty instance.
     */
    public WorkGroupPlaceModel(Parcel in) {
        if (in == null) {
            return;
        }
        // Read order must match writeToParcel exactly: int, double, double, int, String, int.
        // Reordering either side shifts every later value, for example latitude would be read from
        // the bytes written for id.
        id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        offsetDistance = in.readInt();
        place = in.readString();
        workGroupId = in.readInt();
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOffsetDistance() {
        return offsetDistance;
    }

    public String getPlace() {
        return place;
    }

    public int getWorkGroupId() {
        return workGroupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOffsetDistance(int offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setWorkGroupId(int workGroupId) {
        this.workGroupId = workGroupId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(offsetDistance);
        dest.writeString(place);
        dest.writeInt(workGroupId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
