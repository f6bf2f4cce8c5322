/*
 * Holds one process instance shown in a list: codes and ids, a title and three subtitles, times,
 * type, amount and approval status, exposed through plain getters and setters. No accessor
 * transforms or validates a value, and toString is not overridden, so printing an instance shows
 * Object's default class-and-hash form.
 */
package com.velsatra.dingdongoa.mvp.model.work;

public class MobileProcessInstanceModel {
    /**
     * 业务编号
     */
   public String businessCode;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * Stored separately from createTime; nothing here sets or clears it when createTime changes,
     * so the two match only if they are set together.
     */
    public boolean createTimeFlag;
    /**
     * Independent of createTime; neither getter derives one from the other.
     */
    public String dateTime;
    /**
     * 部署id
     */
    public String deployId;
    /**
     * head and header are two separate strings with separate accessors; writing one leaves the
     * other unchanged.
     */
    public String head;
    public String header;
    /**
     * 标识id
     */
    public int id;
    /**
     * 流程信息id
     */
    public String processId;
    /**
     * 子标题
     */
    public String subTitleA;
    /**
     * 子标题
     */
    public String subTitleB;
    /**
     * 子标题
     */
    public String subTitleC;
    /**
     * 任务id
     */
    public String taskId;
    /**
     * 标题
     */
    public String title;
    /**
     * 审批状态
     */
    public String approveStatusStr;
    /**
     * 单据类型
     */
    public int type;

    /**
     * A double, so the usual binary rounding applies to sums; for example, adding 0.1 and 0.2
     * gives 0.30000000000000004.
     */
    public double amount;

    /**
     * The int status and approveStatusStr are set by separate setters, and nothing keeps them
     * matching.
     */
    public int approveStatus;

    public double getAmount() {
        return amount;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusStr() {
        return approveStatusStr;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDeployId() {
        return deployId;
    }

    public String getHead() {
        return head;
    }

    public String getHeader() {
        return header;
    }

    /**
     * id is a primitive int, so an unset id reads as 0, not null.
     */
    public int getId() {
        return id;
    }

    public String getProcessId() {
        return processId;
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

    /**
     * Returns the int type as stored, or 0 when it was never set; no mapping to names happens
     * here.
     */
    public int getType() {
        return type;
    }

    public boolean isCreateTimeFlag() {
        return createTimeFlag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApproveStatusStr(String approveStatusStr) {
        this.approveStatusStr = approveStatusStr;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFlag(boolean createTimeFlag) {
        this.createTimeFlag = createTimeFlag;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeployId(String deployId) {
        this.deployId = deployId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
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

    public void setType(int type) {
        this.type = type;
    }
}
