/*
 * Carries one labour contract application and passes it between Android components as a Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together. A field added to one and not the other shifts every later read and
 * corrupts the rest of the object. Only projectId through attachment cross the parcel, so
 * modifyFlag comes back false on a rebuilt copy. The list getters turn a null list into a fresh
 * empty one.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsatra.dingdongoa.mvp.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳动合同单申请. contractType and paymentCategory are dictionary codes, the *Str fields their
 * names.
 */
public class MobileContractInfoModel extends ApplicationDetailModel implements Parcelable {

    public int projectId;
    public String projectName;
    public String contractName;
    /**
     * The code and its display name are separate fields. Setting contractType leaves
     * contractTypeStr as it was, so callers update both.
     */
    public int contractType;
    public String contractTypeStr;
    public int paymentCategory;
    public String paymentCategoryStr;
    /**
     * Written with writeDouble and read with readDouble, so the value crosses the parcel bit for
     * bit.
     */
    public double contractAmount;
    public String startTime;
    public String endTime;
    public String dealTime;
    public String partyA;
    public String partyAContact;
    public String partyATel;
    public String partyB;
    public String partyBContact;
    public String partyBTel;
    public String content;
    public List<String> imageUrl;
    public List<AttachmentModel> attachment;

    /**
     * Shown by the detail screen; not part of the parcel.
     */
    public String contractCode;
    /**
     * Not written to the parcel, so a copy rebuilt by CREATOR always reads false here. It has a
     * getter but no setter.
     */
    public boolean modifyFlag;

    /**
     * Rebuilds the model from data produced by writeToParcel. A null parcel returns at once and
     * leaves every field at its Java default: 0, 0.0, false or null.
     */
    public MobileContractInfoModel(Parcel in) {
        if (in == null) {
            return;
        }
        projectId = in.readInt();
        projectName = in.readString();
        contractName = in.readString();
        contractType = in.readInt();
        contractTypeStr = in.readString();
        paymentCategory = in.readInt();
        paymentCategoryStr = in.readString();
        // The double sits between the paymentCategoryStr and startTime strings. Reading it in any
        // other slot would misread every field after it.
        contractAmount = in.readDouble();
        startTime = in.readString();
        endTime = in.readString();
        dealTime = in.readString();
        partyA = in.readString();
        partyAContact = in.readString();
        partyATel = in.readString();
        partyB = in.readString();
        partyBContact = in.readString();
        partyBTel = in.readString();
        content = in.readString();
        // A list written as null by writeStringList reads back as null here, not as an empty list.
        // getImageUrl hides that from callers.
        imageUrl = in.createStringArrayList();
        // Each element is rebuilt through AttachmentModel.CREATOR, matching writeTypedList in
        // writeToParcel. A list written as null reads back null.
        attachment = in.createTypedArrayList(AttachmentModel.CREATOR);
    }

    /**
     * Parcel finds the factory through this public static field named CREATOR. Both methods
     * delegate to the Parcel constructor or plain array allocation.
     */
    public static final Creator<MobileContractInfoModel> CREATOR = new Creator<MobileContractInfoModel>() {
        @Override
        public MobileContractInfoModel createFromParcel(Parcel in) {
            return new MobileContractInfoModel(in);
        }

        @Override
        public MobileContractInfoModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new MobileContractInfoModel[size];
        }
    };

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContractName() {
        return contractName;
    }

    public int getContractType() {
        return contractType;
    }

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public int getPaymentCategory() {
        return paymentCategory;
    }

    public String getPaymentCategoryStr() {
        return paymentCategoryStr;
    }

    public double getContractAmount() {
        return contractAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getPartyA() {
        return partyA;
    }

    public String getPartyAContact() {
        return partyAContact;
    }

    public String getPartyATel() {
        return partyATel;
    }

    public String getPartyB() {
        return partyB;
    }

    public String getPartyBContact() {
        return partyBContact;
    }

    public String getPartyBTel() {
        return partyBTel;
    }

    public String getContent() {
        return content;
    }

    /**
     * A null field yields a new ArrayList that is not stored back.
     */
    public List<String> getImageUrl() {
        return imageUrl == null ? new ArrayList<>() : imageUrl;
    }

    /**
     * Same as getImageUrl. An empty result is a throwaway list, not the field.
     */
    public List<AttachmentModel> getAttachment() {
        return attachment == null ? new ArrayList<>() : attachment;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    public void setPaymentCategory(int paymentCategory) {
        this.paymentCategory = paymentCategory;
    }

    public void setPaymentCategoryStr(String paymentCategoryStr) {
        this.paymentCategoryStr = paymentCategoryStr;
    }

    public void setContractAmount(double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public void setPartyAContact(String partyAContact) {
        this.partyAContact = partyAContact;
    }

    public void setPartyATel(String partyATel) {
        this.partyATel = partyATel;
    }

    public void setPartyB(String partyB) {
        this.partyB = partyB;
    }

    public void setPartyBContact(String partyBContact) {
        this.partyBContact = partyBContact;
    }

    public void setPartyBTel(String partyBTel) {
        this.partyBTel = partyBTel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachment(List<AttachmentModel> attachment) {
        this.attachment = attachment;
    }

    /**
     * There is no setter, so this is filled only by assigning the public field.
     */
    public String getContractCode() {
        return contractCode;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. Any reorder,
     * insertion or removal must be mirrored there. writeStringList and writeTypedList accept null
     * lists, so a model with no images or attachments can still be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(projectId);
        dest.writeString(projectName);
        dest.writeString(contractName);
        dest.writeInt(contractType);
        dest.writeString(contractTypeStr);
        dest.writeInt(paymentCategory);
        dest.writeString(paymentCategoryStr);
        dest.writeDouble(contractAmount);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(dealTime);
        dest.writeString(partyA);
        dest.writeString(partyAContact);
        dest.writeString(partyATel);
        dest.writeString(partyB);
        dest.writeString(partyBContact);
        dest.writeString(partyBTel);
        dest.writeString(content);
        dest.writeStringList(imageUrl);
        // Each attachment is written by its own writeToParcel, so its format is defined by
        // AttachmentModel.
        dest.writeTypedList(attachment);
    }
}
