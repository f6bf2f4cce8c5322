// Stand-in for the AMap location SDK (com.amap.api:location): how often the client asks for fixes,
// whether it stops after one, and whether it looks up the address.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean onceLocation;
    boolean needAddress = true;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
