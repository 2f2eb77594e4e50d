/*
 * Gathers the data for one good's detail view: sub-items for title, coupons, promotions,
 * distribution, parameters, evaluation, shop and tabs, plus limit counters and recommendation and
 * tag lists.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.ebook.bean.BookRecommendBean;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.TagEntity;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailInfo extends Item {
    /**
     * Sub-item fields like this start null, so each must be assigned before use.
     */
    public CollageBroItem collageBroItem;
    public int code;
    public int is_putaway;
    public GoodTitleItem goodTitleItem;
    public String Goods_introduce;
    public String carImage;
    public String collect;
    public String group_success_num;
    public String store_id;
    public List<GoodAttributeEntity> attrs = new ArrayList<>();
    public String is_own_shop;
    /**
     * The limit fields are ints and read 0 until set.
     */
    public int limit_purchase;
    public int limit_number;
    public int limit_depository_num;
    public int limit_purchase_used;
    public GoodEndormengItem goodEndormengItem;
    public int discount;
    public String goods_id;
    public AdvertItem advertItem;
    public int limit_sales_volume;
    public GoodCouponItem goodCouponItem;
    public GoodPromotionItem goodPromotionItem;
    public GoodDistributionItem distributionItem;
    public GoodParameterItem goodParameterItem;
    public GoodEvaluateItem goodEvaluateItem;
    public GoodShopItem shopItem;
    public List<BookRecommendBean> recommendBeans = new ArrayList<>();
    /**
     * Unlike attrs and recommendBeans, this list is not created here and stays null until
     * assigned.
     */
    public List<TagEntity> tagEntityList;
    public GoodTabItem goodTabItem;
}
