/*
 * City entry; Gson fills name from area_name or from name.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

public class CitySelectSecondItem {
    @SerializedName(value = "area_name", alternate = {"name"})
    public String name;
    public String id;


}
