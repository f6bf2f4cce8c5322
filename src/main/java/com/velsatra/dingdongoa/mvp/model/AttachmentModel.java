package com.velsatra.dingdongoa.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attached file: url is a local path before upload and an http(s) address after it, size is
 * in bytes. Lists of attachments use an entry with a null url as the "add" placeholder.
 */
public class AttachmentModel implements Parcelable {

    public String url;
    public String name;
    public long size;

    public AttachmentModel() {
    }

    /**
     * A null parcel leaves every field at its default, which gives the placeholder entry.
     */
    public AttachmentModel(Parcel in) {
        if (in == null) {
            return;
        }
        url = in.readString();
        name = in.readString();
        size = in.readLong();
    }

    public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel in) {
            return new AttachmentModel(in);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(size);
    }
}
