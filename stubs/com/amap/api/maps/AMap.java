// Stand-in for the AMap map host (com.amap.api.maps, not served): a plain map holding the camera and markers that MapView draws; written from the app's calls.
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.397470), 10);
    Location myLocation;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private LocationSource locationSource;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The map type and traffic flag are only stored and MapView never reads them, so no traffic
     * layer or other map style appears, unlike the real map.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** With a location source set, the map asks it for "my location" updates. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                view.invalidate();
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(view.getWidth(), view.getHeight());
        view.invalidate();
        if (cameraChangeListener != null) {
            OnCameraChangeListener l = cameraChangeListener;
            CameraPosition c = camera;
            view.post(() -> {
                l.onCameraChange(c);
                l.onCameraChangeFinish(c);
            });
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void reloadMap() {
        view.invalidate();
    }

    /** A finger drag moves the camera; lifting it ends the camera change. */
    void touch(MotionEvent event, float dx, float dy) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        // Degrees per pixel are the same on both axes at every latitude, where the real map's
        // Mercator projection stretches latitude away from the equator; only one-finger panning
        // exists, with no pinch zoom or rotation.
        double degPerPx = 360 / (256 * Math.pow(2, camera.zoom));
        if (dx != 0 || dy != 0) {
            camera = new CameraPosition(new LatLng(camera.target.latitude + dy * degPerPx,
                    camera.target.longitude - dx * degPerPx), camera.zoom);
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
            view.invalidate();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
