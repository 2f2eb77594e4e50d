/*
 * Serializable record of a store_id, contact, week, start and end times, address parts and lng/lat
 * coordinates. The coordinates are primitive doubles that read 0.0 when unset, and isSelect starts
 * false.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable {
    public String id;
    public String anme;
    public String store_id;
    public String distance;
    public String contacts_name;
    public String phone;
    public String week;
    public String start_time;
    public String end_time;
    public double lng;
    public double lat;
    public String province;
    public String city;
    public String area;
    public String address;
    public boolean isSelect;
}
