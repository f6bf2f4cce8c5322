package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One project of the current user (listByUser): its id and name.
 */
public class ListByUserModel {

    public int id;
    public String projectName;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
