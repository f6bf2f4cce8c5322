/*
 * Holds one line of a payment application. It is parcelled as an element of
 * MobilePaymentInfoModel's line list through CREATOR. The Parcel constructor reads type, typeStr,
 * amount, paymentDetail and the two lists in the order writeToParcel writes them. The only
 * constructor takes a Parcel, and passing null gives a blank line.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a payment (expense) application. The image and attachment lists are never null
 * when read, so callers can add to them and set them back.
 */
public class PaymentDetailModel implements Parcelable {

    /**
     * The code and its name are separate fields. setType leaves typeStr unchanged, so callers set
     * both.
     */
    public int type;
    public String typeStr;
    /**
     * Read and written with readDouble and writeDouble, so the parcelled value matches exactly.
     */
    public double amount;
    public String paymentDetail;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    /**
     * Passing null is how a blank line is made. Every field stays 0, 0.0 or null, and the list
     * getters then return empty lists.
     */
    public PaymentDetailModel(Parcel in) {
        if (in == null) {
            return;
        }
        type = in.readInt();
        typeStr = in.readString();
        amount = in.readDouble();
        paymentDetail = in.readString();
        // A list written as null by writeStringList reads back null here.
        imageUrl = in.createStringArrayList();
        attachment = in.createTypedArrayList(AttachmentModel.CREATOR);
    }

    /**
     * Parcel looks up this factory by its name, CREATOR. MobilePaymentInfoModel uses it to rebuild
     * its line list.
     */
    public static final Creator<PaymentDetailModel> CREATOR = new Creator<PaymentDetailModel>() {
        @Override
        public PaymentDetailModel createFromParcel(Parcel in) {
            return new PaymentDetailModel(in);
        }

        @Override
        public PaymentDetailModel[] newArray(int size) {
            return new PaymentDetailModel[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public double getAmount() {
        return amount;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six fields in the order the Parcel constructor reads them. Changing one side
     * without the other misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(typeStr);
        dest.writeDouble(amount);
        dest.writeString(paymentDetail);
        dest.writeStringList(imageUrl);
        dest.writeTypedList(attachment);
    }
}
