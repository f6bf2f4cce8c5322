/*
 * Holds one leave or overtime entry entirely as strings, namely name, type, start and end time,
 * duration and two ids. It has plain accessors and a toString that lists every field.
 */
package com.velsatra.dingdongoa.mvp.model.sign;

public class MobileLeaveOvertimeInfo {

    public String duration;
    public String endTime;
    public String name;
    public String processId;
    public String startTime;
    public String type;
    public String taskId;

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getProcessId() {
        return processId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes with no escaping. A null field prints as the text
        // null inside quotes, so duration == null gives duration='null', which looks the same as
        // the string "null".
        return "MobileLeaveOvertimeInfo{" +
                "duration='" + duration + '\'' +
                ", endTime='" + endTime + '\'' +
                ", name='" + name + '\'' +
                ", processId='" + processId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", type='" + type + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
