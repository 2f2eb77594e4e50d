package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.recycler.item.GoodsItem;

/**
 * The goods of one GoodsItem, as goods rows.
 */
public class GoodsView extends GoodView {

    public GoodsView(Context context, GoodsItem goodsItem) {
        super(context, goodsItem.list);
    }
}
