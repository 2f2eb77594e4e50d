/*
 * Holds a list of Item rows, empty at start, with code and message.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopClassfyInfo {
    public List<Item> list = new ArrayList<>();

    public int code;
    public String message;
}
