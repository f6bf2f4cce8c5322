package com.velsatra.dingdongoa.mvp.model.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply: pageNum is the page returned, pages the page count. extension carries
 * an extra value of the list (Gson reads a number there as a Double).
 */
public class PageBean<T> {

    public int pageNum;
    public int pages;
    public List<T> list;
    public Object extension;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public Object getExtension() {
        return extension;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setExtension(Object extension) {
        this.extension = extension;
    }
}
