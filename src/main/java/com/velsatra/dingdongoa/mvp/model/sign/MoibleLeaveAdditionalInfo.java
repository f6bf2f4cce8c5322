/*
 * Holds extra leave details for a clock record as a boolean leaveFlag, two string ids and an int
 * addStatus, with plain accessors and no checks.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

public class MoibleLeaveAdditionalInfo {

    public boolean leaveFlag;
    public String addProcessId;
    public String taskId;
    /**
     * Reads 0 when never set; the setter accepts any int.
     */
    public int addStatus;

    public String getAddProcessId() {
        return addProcessId;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isLeaveFlag() {
        return leaveFlag;
    }

    public void setAddProcessId(String addProcessId) {
        this.addProcessId = addProcessId;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }

    public void setLeaveFlag(boolean leaveFlag) {
        this.leaveFlag = leaveFlag;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
