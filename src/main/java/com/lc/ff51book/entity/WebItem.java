/*
 * Item subclass carrying a content string and a url.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

public class WebItem extends Item {
    public String content;
    public String url;
}
