package com.velsatra.dingdongoa.mvp.model.personal;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of project transfer records: current is the page returned, pages the page count.
 */
public class RecordModel {

    public int current;
    public int pages;
    public List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One transfer; id is the transferId of its details.
     */
    public static class RecordsDTO {

        public int id;
        public String projectNameAfter;
        public Integer totalNo;
        public String applyTime;

        public int getId() {
            return id;
        }

        public String getProjectNameAfter() {
            return projectNameAfter;
        }

        public Integer getTotalNo() {
            return totalNo;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectNameAfter(String projectNameAfter) {
            this.projectNameAfter = projectNameAfter;
        }

        public void setTotalNo(Integer totalNo) {
            this.totalNo = totalNo;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
