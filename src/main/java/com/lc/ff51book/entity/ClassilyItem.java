/*
 * Holds one integral classification as an Item, with ID, title and selection flag.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

public class ClassilyItem extends Item {

    /**
     * integral_classify_id : 1
     * title : 精选好物
     */

    public String integral_classify_id;
    public String title;
    public boolean isSelect;
}
