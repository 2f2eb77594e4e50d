/*
 * Row data for a refund header: status, two time values and the refund number.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class RefundDetailTitleItem extends Item {
    public String status;
    public String time;
    public int ftime;
    public String order_goods_refund_number;
}
