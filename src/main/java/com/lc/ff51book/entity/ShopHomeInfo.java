/*
 * Gathers a shop home page: four lists (banners, long images, images, new goods) that each start
 * empty, a single shopBannerItem and shopCouponItem that start null, and page counters, code and
 * message.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.lc.ff51book.recycler.item.ShopCouponItem;
import com.lc.ff51book.recycler.item.ShopHomeGlideImageItem;
import com.lc.ff51book.recycler.item.ShopLongImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {
    public List<ShopBannerItem> shopBannerItems = new ArrayList<>();
    public List<ShopLongImageItem> shopLongImageItem = new ArrayList<>();
    public List<ShopHomeGlideImageItem> list = new ArrayList<>();
    public List<DoubleNewShopGoodItem> new_list = new ArrayList<>();
    /**
     * This single banner item is separate from the shopBannerItems list; nothing here keeps them
     * in step.
     */
    public ShopBannerItem shopBannerItem;
    public ShopCouponItem shopCouponItem;

    public int current_page;
    public int total;
    public int per_page;
    public String message;
    public int code;
}
