/*
 * Holds time, evaluate and attr strings for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyEvalauateTimeItem extends Item {
    public String time;
    public String evaluate;
    public String attr;
}
