package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.recycler.item.ShopCouponItem;

/**
 * A store's coupons on its home page, each claimable.
 */
public class ShopCouponView extends ShopHomeCouponAdapter {

    public ShopCouponView(Context context, ShopCouponItem item) {
        super(context, item.list);
    }
}
