/*
 * Holds one step of an approval flow as plain mutable state: every field is public, and each
 * getter or setter reads or writes it directly, with no validation, copying or derived values. A
 * step carries its own result fields (isAgree, opinion, processTime) and may also list per-user
 * entries in users, each an ApproveUserModel. Nothing here keeps the step's fields in line with
 * those entries.
 */
package com.velsatra.dingdongoa.mvp.model.work.details;

import java.util.List;

public class ApproveProcessModel {

    public String processName;
    public int processType;
    public int isParent;
    public int isAgree;
    public int type;
    public int userId;
    public String userName;
    public String opinion;
    public int readNum;
    /**
     * A primitive, so it reads 0 until set. It is kept apart from the processTime string, and
     * neither is computed from the other.
     */
    public long processTimeL;
    public String processTime;
    public String head;
    /**
     * May be null when never assigned. getUsers hands back this same list, so changes made through
     * it alter the model.
     */
    public List<ApproveUserModel> users;

    public String getHead() {
        return head;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public int getIsParent() {
        return isParent;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessTime() {
        return processTime;
    }

    public long getProcessTimeL() {
        return processTimeL;
    }

    public int getProcessType() {
        return processType;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<ApproveUserModel> getUsers() {
        return users;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setProcessTimeL(long processTimeL) {
        this.processTimeL = processTimeL;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsers(List<ApproveUserModel> users) {
        this.users = users;
    }

}
