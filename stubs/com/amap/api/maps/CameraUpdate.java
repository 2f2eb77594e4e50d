// Stand-in for the AMap map host (com.amap.api.maps, not served): a camera move, written from the app's calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move on a view of the given size. */
    CameraPosition apply(int width, int height) {
        if (bounds == null) return new CameraPosition(target, zoom);
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
        double px = Math.max(1, Math.min(width, height) - 2 * padding);
        float z = span <= 0 || width == 0 ? 15f : (float) Math.min(19, Math.max(3, Math.log(px * 360 / (256 * span)) / Math.log(2)));
        return new CameraPosition(center, z);
    }
}
