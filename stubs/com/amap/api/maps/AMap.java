// Stand-in for the AMap map SDK (not served): the map model behind a MapView; it draws nothing and
// keeps the camera, markers, circles and own-location layer in fields.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public LatLng cameraTarget;
    public float cameraZoom = 10;
    public final List<Marker> markers = new ArrayList<>();
    public final List<CircleOptions> circles = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public LocationSource locationSource;
    public boolean myLocationEnabled;
    public int myLocationType;
    public MyLocationStyle myLocationStyle;
    public Location myLocation;
    public OnCameraChangeListener cameraChangeListener;

    /** Takes the fixes a LocationSource hands to the own-location layer. */
    public final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        cameraZoom = update.zoom;
        if (cameraChangeListener != null) {
            CameraPosition position = new CameraPosition(cameraTarget, cameraZoom);
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    /** A copy, so the caller may remove markers while going through it. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
