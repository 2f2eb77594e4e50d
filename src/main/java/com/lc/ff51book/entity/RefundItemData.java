/*
 * Serializable refund goods row; type defaults to "1", distribution_type to 0 and both boolean
 * flags to false.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class RefundItemData implements Serializable {
    public String type = "1";
    public int distribution_type;

    public boolean isGet, isSend;

    public String attr, file, goods_name, order_goods_id, status;
}
