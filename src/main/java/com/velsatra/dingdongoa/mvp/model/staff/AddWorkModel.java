/*
 * Holds one work-history entry as free-text strings for company, period, department, work content
 * and reason for leaving, with plain accessors and a toString that prints every field.
 */
package com.velsatra.dingdongoa.mvp.model.staff;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * shape; adding, removing or retyping a field changes it and stops older serialized instances from
 * being read.
 */
public class AddWorkModel implements Serializable {
    public String companyName;   /*公司名称*/
    /**
     * The period is kept as a single string rather than two dates, so no start-before-end rule is
     * enforced here.
     */
    public String startStopTime; /*起-止时间*/
    public String department;    /*所在部门*/
    public String contentWork;  /*工作内容*/
    public String resignReason; /*离职原因*/

    public String getCompanyName() {
        return companyName;
    }

    public String getContentWork() {
        return contentWork;
    }

    public String getDepartment() {
        return department;
    }

    public String getResignReason() {
        return resignReason;
    }

    public String getStartStopTime() {
        return startStopTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContentWork(String contentWork) {
        this.contentWork = contentWork;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setResignReason(String resignReason) {
        this.resignReason = resignReason;
    }

    public void setStartStopTime(String startStopTime) {
        this.startStopTime = startStopTime;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null'.
        return "AddWorkModel{" +
                "companyName='" + companyName + '\'' +
                ", startStopTime='" + startStopTime + '\'' +
                ", department='" + department + '\'' +
                ", contentWork='" + contentWork + '\'' +
                ", resignReason='" + resignReason + '\'' +
                '}';
    }
}
