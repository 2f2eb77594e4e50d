/*
 * A name, code and id, all strings, describing one entry.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class Company extends Item {
    public String name;
    public String code;
    public String id;
}
