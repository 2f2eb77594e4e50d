/*
 * Row data for one ordered good: ids, name, attributes, file, distribution type and two statuses.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class RevokeAndChangeItem extends Item {
    public String order_goods_id;
    public String goods_name;
    public String attr;
    public String file;
    public int distribution_type;
    public String status;
    public int order_attach_status;
}
