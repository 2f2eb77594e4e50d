package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.recycler.item.ShopHomeGlideImageItem;

/**
 * The recommendation pictures of a store's home page.
 */
public class ShopHomeGlideImageView extends ShopLongImageView {

    public ShopHomeGlideImageView(Context context, ShopHomeGlideImageItem item) {
        super(context, item.longImageItems);
    }
}
