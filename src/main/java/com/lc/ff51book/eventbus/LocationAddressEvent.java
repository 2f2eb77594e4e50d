package com.lc.ff51book.eventbus;

/**
 * Posted when a place is chosen from the address search: its coordinates and its address text.
 */
public class LocationAddressEvent {

    public double latitude;
    public double longitude;
    public String address;

    public LocationAddressEvent(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
