package com.velsatra.dingdongoa.mvp.model.personal;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of integral details: current is the page returned, pages the page count.
 */
public class UserIntegralDetailPageModel {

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
     * One integral change: type 0 gained, other values spent; score may be null.
     */
    public static class RecordsDTO {

        public String sourceText;
        public String updateTime;
        public Integer type;
        public Integer score;

        public String getSourceText() {
            return sourceText;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getType() {
            return type;
        }

        public Integer getScore() {
            return score;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }
}
