/*
 * One ordered good: display strings, price and status strings, several int states that read 0
 * until set, and an evaluatePhone list of ButtonVideoItem entries that starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodItem extends Item {
    public String file;
    public String goods_name;
    public String attr;
    public String single_price;
    public String quantity;
    public String goods_id;
    public String pay_type;
    public String frightstatus;
    public String status;
    public String trueMoney;
    public String sale_after_status;
    public String order_goods_id;
    public int distribution_type;
    public int evaluatState;
    public int star;
    public String content;
    /**
     * An int, not a boolean, like the other state fields here.
     */
    public int isNoName;
    public List<ButtonVideoItem> evaluatePhone = new ArrayList<>();
}
