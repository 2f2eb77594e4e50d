/*
 * Holds one advertisement as an Item: its image file, content, type and ID.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {

    /**
     * content : goods/details/318
     * type : 1
     * adv_id : 6
     */

    public String file;
    public String content;
    public String type;
    public String adv_id;
}
