package com.velsatra.dingdongoa.mvp.model.personal;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of records: current is the page returned, pages the page count.
 */
public class RecordsPageModel<T> {

    public int current;
    public int pages;
    public List<T> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }
}
