// Stand-in for the AMap map SDK (not served): how the map shows the user's own location.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public int myLocationType;
    public long interval;
    public int strokeColor;
    public float strokeWidth;
    public boolean showMyLocation;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
