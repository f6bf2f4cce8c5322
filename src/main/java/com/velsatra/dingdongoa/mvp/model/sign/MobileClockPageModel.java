/*
 * Groups two snapshots of a clock page, oldModel and newModel, with an int differentWorkGroup.
 * Each snapshot is an inner Model carrying user and work-group details, work times, places, wifis,
 * clock records and leave or overtime entries. The list getters of Model never return null. When
 * the backing field is unset, they return a new empty list that is not stored, so reads need no
 * null check but additions to that list are lost. Callers that want to add items should call the
 * matching setter first.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

import java.util.ArrayList;
import java.util.List;

public class MobileClockPageModel {

    /**
     * Either snapshot may be null; their getters return them as stored with no fallback, unlike
     * the list getters inside Model.
     */
    public Model oldModel;
    public Model newModel;
    /**
     * Starts at 0, which is also Java's default for an int; the setter accepts any value and
     * nothing here restricts its range.
     */
    public int differentWorkGroup = 0;

    public int getDifferentWorkGroup() {
        return differentWorkGroup;
    }

    public Model getNewModel() {
        return newModel;
    }

    public Model getOldModel() {
        return oldModel;
    }

    public void setDifferentWorkGroup(int differentWorkGroup) {
        this.differentWorkGroup = differentWorkGroup;
    }

    public void setNewModel(Model newModel) {
        this.newModel = newModel;
    }

    public void setOldModel(Model oldModel) {
        this.oldModel = oldModel;
    }

    /**
     * Model is a non-static inner class, so each instance keeps a reference to an enclosing
     * MobileClockPageModel. It must be created through one, for example page.new Model().
     */
    public class Model {

        public int countryId;
        public String date;
        public String head;
        public int isFace;
        public List<MobileClockInfoModel> mobileClockModels;
        public String name;
        public String offWorkEndTime;
        public String offWorkStartTime;
        public String offWorkTime;
        public String onWorkTime;
        public List<WorkGroupPlaceModel> places;
        /**
         * A long, while the work-time fields below and above are Strings; nothing here relates
         * them or parses one into the other.
         */
        public long serviceTime;
        public String userName;
        public List<WorkGroupWifiModel> wifis;
        public int workGroupId;
        public String workGroupName;
        public String workTime;

        public List<MobileLeaveOvertimeInfo> leaveOvertimeInfos;

        public int getCountryId() {
            return countryId;
        }

        public String getDate() {
            return date;
        }

        public String getHead() {
            return head;
        }

        public int getIsFace() {
            return isFace;
        }

        public List<MobileLeaveOvertimeInfo> getLeaveOvertimeInfos() {
            // Returns a fresh ArrayList on null without assigning it, so
            // getLeaveOvertimeInfos().add(x) on an unset field drops x. After
            // setLeaveOvertimeInfos(list), the same list object is returned and changes to it do
            // reach the model.
            if (leaveOvertimeInfos == null) {
                return new ArrayList<>();
            }
            return leaveOvertimeInfos;
        }

        public List<MobileClockInfoModel> getMobileClockModels() {
            // Same fallback as the other list getters: an unset field yields a new empty list on
            // every call, so two calls return distinct objects and neither is kept.
            if (mobileClockModels == null) {
                return new ArrayList<>();
            }
            return mobileClockModels;
        }

        public String getName() {
            return name;
        }

        public String getOffWorkEndTime() {
            return offWorkEndTime;
        }

        public String getOffWorkStartTime() {
            return offWorkStartTime;
        }

        public String getOffWorkTime() {
            return offWorkTime;
        }

        public String getOnWorkTime() {
            return onWorkTime;
        }

        public List<WorkGroupPlaceModel> getPlaces() {
            // As above, a null places field gives a throwaway empty list, so iterating is safe but
            // adding places requires setPlaces first.
            if (places == null) {
                return new ArrayList<>();
            }
            return places;
        }

        public long getServiceTime() {
            return serviceTime;
        }

        public String getUserName() {
            return userName;
        }

        public List<WorkGroupWifiModel> getWifis() {
            if (wifis == null) {
                return new ArrayList<>();
            }
            return wifis;
        }

        public int getWorkGroupId() {
            return workGroupId;
        }

        public String getWorkGroupName() {
            return workGroupName;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setIsFace(int isFace) {
            this.isFace = isFace;
        }

        public void setLeaveOvertimeInfos(List<MobileLeaveOvertimeInfo> leaveOvertimeInfos) {
            this.leaveOvertimeInfos = leaveOvertimeInfos;
        }

        public void setMobileClockModels(List<MobileClockInfoModel> mobileClockModels) {
            this.mobileClockModels = mobileClockModels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOffWorkEndTime(String offWorkEndTime) {
            this.offWorkEndTime = offWorkEndTime;
        }

        public void setOffWorkStartTime(String offWorkStartTime) {
            this.offWorkStartTime = offWorkStartTime;
        }

        public void setOffWorkTime(String offWorkTime) {
            this.offWorkTime = offWorkTime;
        }

        public void setOnWorkTime(String onWorkTime) {
            this.onWorkTime = onWorkTime;
        }

        public void setPlaces(List<WorkGroupPlaceModel> places) {
            this.places = places;
        }

        public void setServiceTime(long serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWifis(List<WorkGroupWifiModel> wifis) {
            this.wifis = wifis;
        }

        public void setWorkGroupId(int workGroupId) {
            this.workGroupId = workGroupId;
        }

        public void setWorkGroupName(String workGroupName) {
            this.workGroupName = workGroupName;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }
}
