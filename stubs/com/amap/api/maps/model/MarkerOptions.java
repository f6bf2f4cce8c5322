// Stand-in for the AMap map SDK (not served): a marker to put on the map.
package com.amap.api.maps.model;

public class MarkerOptions {
    public LatLng position;
    public boolean visible = true;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
