/*
 * Carries a payment application with its PaymentDetailModel lines and passes it between components
 * as a Parcel. writeToParcel writes the fields in the same order the Parcel constructor reads
 * them, and both end with paymentDetails. Each line is written and rebuilt through
 * PaymentDetailModel's own parcel code. sumAmount is a stored value: nothing in this class adds up
 * the lines.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款申请: payee, bank data, project and the payment lines; sumAmount is their total.
 */
public class MobilePaymentInfoModel extends ApplicationDetailModel implements Parcelable {

    public int projectId;
    public String projectName;
    /**
     * Not recomputed when paymentDetails changes. Callers that edit the lines call setSumAmount to
     * keep it in step.
     */
    public double sumAmount;
    public String payee;
    public String bank;
    public String bankAccount;
    public String remark;
    public List<PaymentDetailModel> paymentDetails;

    /**
     * Shown by the detail screen; not part of the parcel.
     */
    public String paymentCode;
    /**
     * Left out of the parcel, so a rebuilt copy always reads false.
     */
    public boolean modifyFlag;

    /**
     * A null parcel returns at once and leaves all fields at their defaults. paymentDetails stays
     * null, which getPaymentDetails turns into an empty list.
     */
    public MobilePaymentInfoModel(Parcel in) {
        if (in == null) {
            return;
        }
        projectId = in.readInt();
        projectName = in.readString();
        sumAmount = in.readDouble();
        payee = in.readString();
        bank = in.readString();
        bankAccount = in.readString();
        remark = in.readString();
        // Lines are rebuilt with PaymentDetailModel.CREATOR, so their byte layout is whatever that
        // class writes.
        paymentDetails = in.createTypedArrayList(PaymentDetailModel.CREATOR);
    }

    public static final Creator<MobilePaymentInfoModel> CREATOR = new Creator<MobilePaymentInfoModel>() {
        @Override
        public MobilePaymentInfoModel createFromParcel(Parcel in) {
            return new MobilePaymentInfoModel(in);
        }

        @Override
        public MobilePaymentInfoModel[] newArray(int size) {
            return new MobilePaymentInfoModel[size];
        }
    };

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public String getPayee() {
        return payee;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * A null field yields a new empty list that is not stored. New lines must be saved with
     * setPaymentDetails.
     */
    public List<PaymentDetailModel> getPaymentDetails() {
        return paymentDetails == null ? new ArrayList<>() : paymentDetails;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPaymentDetails(List<PaymentDetailModel> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(projectId);
        dest.writeString(projectName);
        dest.writeDouble(sumAmount);
        dest.writeString(payee);
        dest.writeString(bank);
        dest.writeString(bankAccount);
        dest.writeString(remark);
        // Written last, just as the constructor reads it last. writeTypedList also accepts a null
        // list.
        dest.writeTypedList(paymentDetails);
    }
}
