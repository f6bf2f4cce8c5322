/*
 * A plain holder for one leave type, with getters and setters and no logic; unit and unitStr are
 * stored separately, and neither is derived from the other here.
 */
package com.velsatra.dingdongoa.view.dialog.bean;

/**
 * One leave type. unit 1 is by the hour, 2 by half day, 3 by the day; unitStr is its label.
 */
public class MobileHolidayModel {

    public int id;
    public String name;
    /**
     * Nothing in this class checks that the value is one of 1, 2 or 3.
     */
    public int unit;
    public String unitStr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUnit() {
        return unit;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }
}
