/*
 * Holds an article id and a title, both as strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class HotspotItem extends Item {
    public String article_id;
    public String title;
}
