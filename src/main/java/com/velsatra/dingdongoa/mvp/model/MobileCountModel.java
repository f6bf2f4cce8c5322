/*
 * Holds a user's notice and to-do counts, the user id and an access token, exposed through plain
 * getters and setters over public fields.
 */
package com.velsatra.dingdongoa.mvp.model;

public class MobileCountModel {

    /**
     * noticeCount : 25
     * todoCount : 5
     * userId : 6
     */

    public int noticeCount;
    public int todoCount;
    public int userId;
    /**
     * Not part of the sample above; it stays null until set.
     */
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
