/*
 * Describes one collected article with its ids, title, file and flags, all as strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ContentItem extends Item {
    public String collect_article_id;
    public String article_id;
    public String file;
    public String title;
    public String collect;
    public String date_time;
    public String is_invalid;
    // the item this one belongs to, if any
    public Item parent;

    /**
     * The only constructor; a parent must be passed.
     */
    public ContentItem(Item parent) {
        this.parent = parent;
    }
}
