/*
 * Opens a map centred on the given coordinates at zoom level 16, with one marker there; the name
 * is shown as the title and the address below the map. Each of the activity's lifecycle callbacks
 * is forwarded to the MapView's matching method, which AMap's map view needs in order to draw,
 * pause and release its resources.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.ff51book.R;

/**
 * A place on the map: a marker at lat/lng with its name and address.
 */
public class StoreAMapActivity extends BaseActivity {

    public static void launchActivity(Context context, double lat, double lng, String name, String address) {
        context.startActivity(new Intent(context, StoreAMapActivity.class).putExtra("lat", lat).putExtra("lng", lng)
                .putExtra("name", name).putExtra("address", address));
    }

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        setTitleName(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.store_amap_address)).setText(getIntent().getStringExtra("address"));
        mapView = findViewById(R.id.store_amap_map);
        // Passes the saved state on so the map can restore it after recreation; this call comes
        // before the map is used.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        // A missing coordinate defaults to 0, which would put the marker at latitude 0, longitude
        // 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        aMap.addMarker(new MarkerOptions().position(latLng));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
