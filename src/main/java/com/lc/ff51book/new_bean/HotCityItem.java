/*
 * Hot city; Gson reads JSON key area_name into name.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

public class HotCityItem {
    @SerializedName("area_name")
    public String name;
}
