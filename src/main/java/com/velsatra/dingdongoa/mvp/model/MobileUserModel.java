package com.velsatra.dingdongoa.mvp.model;

/**
 * The signed-in user as the "mobile/user" reply gives it.
 */
public class MobileUserModel {

    public String name;
    public String username;
    public String head;
    public String companyName;
    public String departmentName;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getHead() {
        return head;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
