/*
 * Holds one saved address of a member as a helper-library Item: default flag, region parts, full
 * text, lat and lng coordinates, and a payType.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

public class Address  extends Item {
    public String member_address_id;
    public String name;
    public String phone;
    public String is_default;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String location_address;
    public double lat;
    public double lng;
    public String payType;
}
