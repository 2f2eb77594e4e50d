/*
 * Holds pic, title, uprule and downrule, all strings, for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelRuleItem extends Item {
    public String pic;
    public String title;
    public String uprule;
    public String downrule;
}
