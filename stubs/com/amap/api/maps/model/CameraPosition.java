// Stand-in for the AMap map host (com.amap.api.maps.model, not served): where the map looks, written from the app's calls.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
