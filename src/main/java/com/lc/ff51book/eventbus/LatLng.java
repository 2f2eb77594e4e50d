package com.lc.ff51book.eventbus;

import com.lc.ff51book.MyApplication;


/**
 * The field initializers read the stored lat and lng first. The constructor body then replaces
 * both with its arguments.
 */
public class LatLng {
    public String lat = MyApplication.basePreferences.readLat();
    public String lng = MyApplication.basePreferences.readLng();

    public LatLng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
