/*
 * Holds one news or approval message: applicant, application and approval fields, three subtitles,
 * a read marker and a selection flag, with plain getters and setters and a toString that lists the
 * field values. No accessor converts or checks its value, and the setters do not keep related
 * fields in step.
 */
package com.velsatra.dingdongoa.mvp.model.work;

public class MobileNewsModel {
    public String applyCode;
    public int applyId;
    /**
     * Boxed, so it stays null when never set, while newsId is an int that defaults to 0; assigning
     * getId() to an int unboxes it and throws NullPointerException when it is null.
     */
    public Integer id;
    public String applyUserName;
    public String remindTime;
    /**
     * Kept as a raw int; this class defines no named values for it.
     */
    public int source;
    public String title;
    /**
     * processId and taskId are strings, while applyId and newsId are ints, so each kind of id is
     * compared as its own type.
     */
    public String processId;
    public String content;
    public String taskId;
    public int applyState;
    public String applyName;
    /**
     * Stored as a double, so amounts are binary floating-point values; for example, adding 0.1 and
     * 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    public double applyAmount;
    public String subTitleA;
    public String subTitleB;
    public String subTitleC;
    /**
     * An int rather than a boolean, and this class places no limit on its values.
     */
    public int isRead;
    /**
     * Kept apart from approveStatusStr; setApproveStatus does not update the text, so both must be
     * set together to stay consistent.
     */
    public int approveStatus;
    public String approveStatusStr;
    public String header;
    public int newsId;

    /**
     * Unlike every other field here, isSelect has a boolean getter named isSelect() and a setter
     * named setSelect.
     */
    public boolean isSelect;

    public double getApplyAmount() {
        return applyAmount;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApplyState() {
        return applyState;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public Integer getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public int getSource() {
        return source;
    }

    public String getSubTitleA() {
        return subTitleA;
    }

    public String getSubTitleB() {
        return subTitleB;
    }

    public String getSubTitleC() {
        return subTitleC;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setApplyAmount(double applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSubTitleA(String subTitleA) {
        this.subTitleA = subTitleA;
    }

    public void setSubTitleB(String subTitleB) {
        this.subTitleB = subTitleB;
    }

    public void setSubTitleC(String subTitleC) {
        this.subTitleC = subTitleC;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints strings inside single quotes and numbers bare, so a null string shows as 'null' and a
     * null id as null; newsId is not printed.
     */
    @Override
    public String toString() {
        return "MobileNewsModel{" +
                ", applyAmount=" + applyAmount +
                ", applyCode='" + applyCode + '\'' +
                ", applyId=" + applyId +
                ", applyName='" + applyName + '\'' +
                ", applyState=" + applyState +
                ", applyUserName='" + applyUserName + '\'' +
                ", approveStatus=" + approveStatus +
                ", approveStatusStr='" + approveStatusStr + '\'' +
                ", header='" + header + '\'' +
                ", id=" + id +
                ", isRead=" + isRead +
                ", remindTime='" + remindTime + '\'' +
                ", source=" + source +
                ", title='" + title + '\'' +
                ", processId='" + processId + '\'' +
                ", content='" + content + '\'' +
                ", taskId='" + taskId + '\'' +
                ", subTitleA='" + subTitleA + '\'' +
                ", subTitleB='" + subTitleB + '\'' +
                ", subTitleC='" + subTitleC + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
