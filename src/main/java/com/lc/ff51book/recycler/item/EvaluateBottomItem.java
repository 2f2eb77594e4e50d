/*
 * Holds two int star values, 0 until set, and an express_content string.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class EvaluateBottomItem extends Item {
    public int storeStar;
    public int frightStar;
    public String express_content;
}
