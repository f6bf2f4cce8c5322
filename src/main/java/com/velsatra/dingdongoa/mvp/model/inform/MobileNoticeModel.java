package com.velsatra.dingdongoa.mvp.model.inform;

/**
 * One circulated notice. readFlag 0 is unread, 1 read; select is the local check state of the list.
 */
public class MobileNoticeModel {

    public Integer id;
    public String title;
    public String name;
    public String createTime;
    public String h5Url;
    public int readFlag;
    public boolean select;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
