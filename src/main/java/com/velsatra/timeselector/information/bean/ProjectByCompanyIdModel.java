/*
 * A read-only holder for one project's id and name; the public fields are the only way to set
 * them.
 */
package com.velsatra.timeselector.information.bean;

/**
 * 公司的项目 (getProjectByCompanyId): id and name of one project.
 */
public class ProjectByCompanyIdModel {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
