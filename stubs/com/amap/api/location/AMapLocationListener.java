// Stand-in for the AMap location SDK (com.amap.api:location): receives each fix the client hands on.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
