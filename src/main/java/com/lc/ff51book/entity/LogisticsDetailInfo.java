/*
 * Logistics detail: a status that starts at 0, items for status, courier and goods, a list of
 * adapter items that starts empty, code, message, and the express value and number.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CourierItem;
import com.lc.ff51book.recycler.item.LogisticsGoodItem;
import com.lc.ff51book.recycler.item.LogisticsStatusItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public int status = 0;
    public LogisticsStatusItem logisticsStatusItem;
    public CourierItem courierItem;
    public LogisticsGoodItem logisticsGoodItem;
    public List<Item> list = new ArrayList<>();
    public String message;
    public int code;

    public String express_value;
    public String express_number;
}
