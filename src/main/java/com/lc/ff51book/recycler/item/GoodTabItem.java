/*
 * Carries a shop id, a goods_classfy_id and two GoodItem lists, recommend and ranking, each empty
 * at start.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodTabItem extends Item {
    public String shop_id;
    public String goods_classfy_id;
    public List<GoodItem> recommend = new ArrayList<>();
    public List<GoodItem> ranking = new ArrayList<>();
}
