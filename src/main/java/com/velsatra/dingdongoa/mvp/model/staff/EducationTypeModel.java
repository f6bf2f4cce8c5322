/*
 * Pairs an education display name with an int code; until the setters run, the code is 0 and the
 * name is null.
 */
package com.velsatra.dingdongoa.mvp.model.staff;

public class EducationTypeModel {
    public String educationName;
    public int educationType; 

    public String getEducationName() {
        return educationName;
    }

    public int getEducationType() {
        return educationType;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }
}
