/*
 * Measures distances between latitude/longitude points and checks a position against a list of
 * work-group places, each with its own radius. findPlaceIdInRange and isInRange walk the list in
 * order. They stop at the first place whose distance from calculateDistance, truncated to an int,
 * is below that place's offset distance. startLocation is the only instance method; it starts
 * repeated location updates and keeps the client and option in the public fields.
 */
package app.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.velsatra.dingdongoa.mvp.model.sign.WorkGroupPlaceModel;

import java.util.Iterator;
import java.util.List;

/**
 * 地球经纬度类
 */
public class GeoUtils {
    public AMapLocationClient locationClient;
    /**
     * Replaced by a fresh option on every startLocation call.
     */
    public AMapLocationClientOption locationOption = null;
    public static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * Returns the id of the first matching place in list order, or -1 for a null or empty list or
     * when none matches. Truncation turns a distance of 99.9 into 99, so that point is inside a
     * place whose offset distance is 100.
     */
    public static int findPlaceIdInRange(double latitude, double longitude, List<WorkGroupPlaceModel> placeModels) {
        int placeId = -1;
        if (placeModels != null && placeModels.size() != 0) {
            Iterator iterator = placeModels.iterator();
            while (iterator.hasNext()) {
                WorkGroupPlaceModel next = (WorkGroupPlaceModel) iterator.next();
                LatLng currentLatLeg = new LatLng(latitude, longitude);
                LatLng dstLatLng = new LatLng(next.getLatitude(), next.getLongitude());
                double distance = calculateDistance(currentLatLeg, dstLatLng);
                if (new Double(distance).intValue() < next.getOffsetDistance()) {
                    placeId=next.getId();
                    break;
                }
            }
        }
        return placeId;
    }

    /**
     * Each call builds a new client and overwrites the field, requesting addresses in
     * high-accuracy mode every 2000 ms. If anything throws, the stack trace is printed and the
     * field's current value is returned. That value is null, or an earlier call's client, when
     * construction fails; it is the new, possibly unstarted client when a later step fails.
     */
    public AMapLocationClient startLocation(Context context, AMapLocationListener aMapLocationListener) {
        try {
            locationClient = new AMapLocationClient(context);
            locationOption = new AMapLocationClientOption();
            locationOption.setNeedAddress(true);
            locationClient.setLocationListener(aMapLocationListener);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(2000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationClient;
    }

    /**
     * Same test as findPlaceIdInRange, returning whether any place matched instead of its id.
     */
    public static boolean isInRange(double latitude, double longitude, List<WorkGroupPlaceModel> placeModels) {
        boolean isRange = false;
        if (placeModels != null && placeModels.size() != 0) {
            Iterator iterator = placeModels.iterator();
            while (iterator.hasNext()) {
                WorkGroupPlaceModel next = (WorkGroupPlaceModel) iterator.next();
                LatLng currentLatLeg = new LatLng(latitude, longitude);
                LatLng dstLatLng = new LatLng(next.getLatitude(), next.getLongitude());
                double distance = calculateDistance(currentLatLeg, dstLatLng);
                if (new Double(distance).intValue() < next.getOffsetDistance()) {
                    isRange = true;
                    break;
                }
            }
        }
        return isRange;
    }

    /**
     * 计算两点的距离
     *
     * @param pointA A点
     * @param pointB B点
     * @return 两点的距离（米）
     */
    public static double calculateDistance(LatLng pointA, LatLng pointB) {

        if (null == pointA || null == pointB) {
            throw new IllegalArgumentException("非法坐标值，不能为null");
        }

        double lon1 = pointA.longitude;
        double lat1 = pointA.latitude;
        double lon2 = pointB.longitude;
        double lat2 = pointB.latitude;

        // Each coordinate is scaled by the same factor before the trigonometric calls.
        lat1 = lat1 * 0.01745329251994329;
        lat2 = lat2 * 0.01745329251994329;
        lon1 = lon1 * 0.01745329251994329;
        lon2 = lon2 * 0.01745329251994329;

        // t1–t3 and t4–t6 are the x, y, z coordinates of the two points on a unit sphere.
        double t1 = Math.cos(lat1) * Math.cos(lon1);
        double t2 = Math.cos(lat1) * Math.sin(lon1);
        double t3 = Math.sin(lat1);
        double t4 = Math.cos(lat2) * Math.cos(lon2);
        double t5 = Math.cos(lat2) * Math.sin(lon2);
        double t6 = Math.sin(lat2);

        // t7 is the straight-line chord between those two points: 0 for identical points, 2 for
        // opposite ones.
        double t7 = Math.sqrt((t1 - t4) * (t1 - t4) + (t2 - t5) * (t2 - t5) + (t3 - t6) * (t3 - t6));

        // asin(t7 / 2) is half the central angle, and the constant scales it to the distance the
        // Javadoc gives in metres; identical points therefore return 0.
        return Math.asin(t7 / 2) * 1.27420015798544E7;
    }

    /**
     * Haversine distance in kilometres on a sphere of radius 6378.137, converted to whole metres
     * before returning; its radius differs from the scale in calculateDistance, so the two methods
     * can disagree.
     */
    public static double getDistanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double EARTH_RADIUS = 6378.137;
        double distance = 2 * EARTH_RADIUS * Math.asin(Math
                .sqrt(Math.pow(Math.sin((toRadians(lat1) - toRadians(lat2)) / 2), 2) + Math.cos(toRadians(lat1))
                        * Math.cos(toRadians(lat2)) * Math.pow(Math.sin((toRadians(lng1) - toRadians(lng2)) / 2), 2)));

        // Math.round yields a long holding whole metres, e.g. 1.2345 km → 1234.5 → 1235.
        distance = Math.round(distance * 1000);
        // Printed only while Logger.infoEnabled is set.
        Logger.info("距离: " + distance);
        return distance;
    }


    /**
     * Degrees to radians, e.g. 180 gives Math.PI.
     */
    public static double toRadians(double x) {
        return x * Math.PI / 180;
    }

}
