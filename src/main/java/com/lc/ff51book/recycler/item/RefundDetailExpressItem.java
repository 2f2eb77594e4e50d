package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class RefundDetailExpressItem extends Item {
}
