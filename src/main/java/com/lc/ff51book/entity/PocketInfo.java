/*
 * Holds a page of Item rows in list, which starts empty, three String fields unused, been_used and
 * have_expired, page counters, code and message.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class PocketInfo {
    public List<Item> list = new ArrayList<>();

    public String unused;
    public String been_used;
    public String have_expired;

    public int current_page;
    public int per_page;
    public int total;
    public String message;
    public int code;
}
