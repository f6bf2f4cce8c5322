/*
 * Holds one overtime request's details and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence. Nested overtime lengths and
 * users travel through their own CREATORs. approveUserId and processList are not written, so a
 * rebuilt copy has them null; like the other list getters, theirs then return a fresh empty list
 * instead of null.
 */
package com.velsatra.dingdongoa.mvp.model.work.details.selravel;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeLengthModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：移动端申请加班详情
 */

public class MobileOvertimeInfoModel implements Parcelable {
    /**
     * Required by the Parcelable contract: Android looks up this static CREATOR to rebuild
     * instances and to size arrays of them, and it only delegates to the Parcel constructor.
     */
    public static final Creator<MobileOvertimeInfoModel> CREATOR = new Creator<MobileOvertimeInfoModel>() {
        @Override
        public MobileOvertimeInfoModel createFromParcel(Parcel in) {
            return new MobileOvertimeInfoModel(in);
        }

        @Override
        public MobileOvertimeInfoModel[] newArray(int size) {
            return new MobileOvertimeInfoModel[size];
        }
    };
    public String applyHead;
    public int applyId;
    public String applyName;
    public int approveStatus;
    public String approveStatusStr;
    public List<Integer> approveUserId;
    public int companyId;
    public String companyName;
    public int createId;
    public String createTime;
    public int dataType;
    public int delFlag;
    public int departmentId;
    public String departmentName;
    /**
     * This is the one boxed number among the scalars, so it may be null; that is why it is written
     * with writeValue and read with readValue rather than as a plain int.
     */
    public Integer duration;
    public String endTime;
    public long endTimeLong;
    public int id;
    public int isHoliday;
    public boolean modifyFlag;
    public int newApproveStatus;
    public String newApproveStatusStr;
    public String otherDurationStr;
    public String otherProcessId;
    public String overtimeCode;
    /**
     * The four list fields may be null. Their getters never return null, but only overtimeLength
     * and users survive a parcel round trip.
     */
    public List<OvertimeLengthModel> overtimeLength;
    public String processId;
    public List<ApproveProcessModel> processList;
    public String reason;
    public String startTime;
    public long startTimeLong;
    public int updateId;
    public String updateTime;
    public int userId;
    public List<OvertimeUserModel> users;
    public int validFlag;

    /**
     * Reads fields in the same order writeToParcel writes them. Parcel data carries no names, so
     * adding, removing or reordering a field on only one side scrambles every later field. For
     * example, inserting a writeInt before applyName without a matching readInt here would make
     * applyName read the bytes meant for that int.
     */
    public MobileOvertimeInfoModel(Parcel in) {
        applyHead = in.readString();
        applyId = in.readInt();
        applyName = in.readString();
        approveStatus = in.readInt();
        approveStatusStr = in.readString();
        companyId = in.readInt();
        companyName = in.readString();
        createId = in.readInt();
        createTime = in.readString();
        dataType = in.readInt();
        delFlag = in.readInt();
        departmentId = in.readInt();
        departmentName = in.readString();
        // The value read here keeps a null duration from the writer as null.
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        endTime = in.readString();
        endTimeLong = in.readLong();
        id = in.readInt();
        isHoliday = in.readInt();
        // Restores the flag from the single byte writeToParcel wrote: 1 becomes true and 0 becomes
        // false, and any nonzero byte reads as true.
        modifyFlag = in.readByte() != 0;
        newApproveStatus = in.readInt();
        newApproveStatusStr = in.readString();
        otherDurationStr = in.readString();
        otherProcessId = in.readString();
        overtimeCode = in.readString();
        // Pairs with writeTypedList: a null list written there comes back as null here. Each
        // element is rebuilt by OvertimeLengthModel.CREATOR, so that class must read its fields in
        // its own write order.
        overtimeLength = in.createTypedArrayList(OvertimeLengthModel.CREATOR);
        processId = in.readString();
        reason = in.readString();
        startTime = in.readString();
        startTimeLong = in.readLong();
        updateId = in.readInt();
        updateTime = in.readString();
        userId = in.readInt();
        // Users are rebuilt with OvertimeUserModel.CREATOR, which reads head, userId and userName
        // in the order OvertimeUserModel writes them.
        users = in.createTypedArrayList(OvertimeUserModel.CREATOR);
        validFlag = in.readInt();
    }

    public String getApplyHead() {
        return applyHead;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    /**
     * While approveUserId is null, each call returns a new empty list that is not stored, so
     * adding to it does not change the model; use setApproveUserId to attach a list. This is the
     * state after rebuilding from a parcel, since the field is not written.
     */
    public List<Integer> getApproveUserId() {
        if (approveUserId == null) {
            return new ArrayList<>();
        }
        return approveUserId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataType() {
        return dataType;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * May return null, both when it was never set and after a parcel round trip of a null value.
     */
    public Integer getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Kept separately from the endTime string. Neither setter updates the other, so the two can
     * disagree if only one is changed.
     */
    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getId() {
        return id;
    }

    public int getIsHoliday() {
        return isHoliday;
    }

    public int getNewApproveStatus() {
        return newApproveStatus;
    }

    public String getNewApproveStatusStr() {
        return newApproveStatusStr;
    }

    public String getOtherDurationStr() {
        return otherDurationStr;
    }

    public String getOtherProcessId() {
        return otherProcessId;
    }

    public String getOvertimeCode() {
        return overtimeCode;
    }

    /**
     * Same fallback as getApproveUserId: an unsaved empty list when overtimeLength is null,
     * otherwise the stored list itself, so edits to it change this model.
     */
    public List<OvertimeLengthModel> getOvertimeLength() {
        if (overtimeLength == null) {
            return new ArrayList<>();
        }
        return overtimeLength;
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * processList is left out of the parcel, so on a copy rebuilt through CREATOR this returns a
     * new empty list until setProcessList is called.
     */
    public List<ApproveProcessModel> getProcessList() {
        if (processList == null) {
            return new ArrayList<>();
        }
        return processList;
    }

    public String getReason() {
        return reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the stored users list itself when present, so callers share it; when the field is
     * null, it returns a throwaway empty list.
     */
    public List<OvertimeUserModel> getUsers() {
        if (users == null) {
            return new ArrayList<>();
        }
        return users;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public boolean isModifyFlag() {
        return modifyFlag;
    }

    public void setApplyHead(String applyHead) {
        this.applyHead = applyHead;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    /**
     * A list stored here lasts only in memory, because writeToParcel never writes approveUserId.
     */
    public void setApproveUserId(List<Integer> approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public void setModifyFlag(boolean modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setNewApproveStatus(int newApproveStatus) {
        this.newApproveStatus = newApproveStatus;
    }

    public void setNewApproveStatusStr(String newApproveStatusStr) {
        this.newApproveStatusStr = newApproveStatusStr;
    }

    public void setOtherDurationStr(String otherDurationStr) {
        this.otherDurationStr = otherDurationStr;
    }

    public void setOtherProcessId(String otherProcessId) {
        this.otherProcessId = otherProcessId;
    }

    public void setOvertimeCode(String overtimeCode) {
        this.overtimeCode = overtimeCode;
    }

    public void setOvertimeLength(List<OvertimeLengthModel> overtimeLength) {
        this.overtimeLength = overtimeLength;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        this.processList = processList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsers(List<OvertimeUserModel> users) {
        this.users = users;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Each write here must keep its position matched by a read in
     * the Parcel constructor. Primitives cannot be null, but strings can, and they are restored as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(applyHead);
        parcel.writeInt(applyId);
        parcel.writeString(applyName);
        parcel.writeInt(approveStatus);
        parcel.writeString(approveStatusStr);
        parcel.writeInt(companyId);
        parcel.writeString(companyName);
        parcel.writeInt(createId);
        parcel.writeString(createTime);
        parcel.writeInt(dataType);
        parcel.writeInt(delFlag);
        parcel.writeInt(departmentId);
        parcel.writeString(departmentName);
        // writeValue records a type marker before the number, so a null duration is kept as null
        // instead of failing on unboxing, as writeInt(duration) would.
        parcel.writeValue(duration);
        parcel.writeString(endTime);
        parcel.writeLong(endTimeLong);
        parcel.writeInt(id);
        parcel.writeInt(isHoliday);
        parcel.writeByte((byte) (modifyFlag ? 1 : 0));
        parcel.writeInt(newApproveStatus);
        parcel.writeString(newApproveStatusStr);
        parcel.writeString(otherDurationStr);
        parcel.writeString(otherProcessId);
        parcel.writeString(overtimeCode);
        // A null list is written as a marker that the constructor turns back into null, and the
        // elements are flattened by OvertimeLengthModel.writeToParcel.
        parcel.writeTypedList(overtimeLength);
        parcel.writeString(processId);
        parcel.writeString(reason);
        parcel.writeString(startTime);
        parcel.writeLong(startTimeLong);
        parcel.writeInt(updateId);
        parcel.writeString(updateTime);
        parcel.writeInt(userId);
        parcel.writeTypedList(users);
        parcel.writeInt(validFlag);
    }
}
