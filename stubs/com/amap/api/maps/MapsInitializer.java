// Stand-in for the AMap map SDK (not served): the privacy consent for the map also covers the AMap
// location SDK (its stand-in in com.amap.api.location), so it is handed on to that.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
        AMapLocationClient.updatePrivacyShow(context, shown, contained);
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        AMapLocationClient.updatePrivacyAgree(context, agreed);
    }
}
