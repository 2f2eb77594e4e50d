/*
 * City group whose title is read from JSON key initials or title; its city list starts empty, not
 * null.
 */
package com.lc.ff51book.new_bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CitySelectItem {
    @SerializedName(value = "initials", alternate = {"title"})
    public String title;

    public List<CitySelectSecondItem> list = new ArrayList<>();
}
