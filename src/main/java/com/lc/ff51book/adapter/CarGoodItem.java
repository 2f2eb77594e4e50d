package com.lc.ff51book.adapter;

import java.io.Serializable;

/**
 * One goods of a stored cart group (CarTable.CarSq.list), keyed by goods_id.
 */
public class CarGoodItem implements Serializable {
    public String goods_id;
}
