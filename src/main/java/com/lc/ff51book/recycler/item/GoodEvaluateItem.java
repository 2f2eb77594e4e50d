/*
 * Summarises one evaluation with string fields and a single int, start, which reads 0 until set.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodEvaluateItem extends Item {
    public String commentNumber;
    public String attr;
    public int start;
    public String comment;
    public String time;
    public String pic;
    public String is_anonymous;
    public String nickname;
}
