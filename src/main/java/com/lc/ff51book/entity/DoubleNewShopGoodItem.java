/*
 * Adapter item holding a list of recommend beans that starts empty rather than null.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class DoubleNewShopGoodItem extends Item {
    public List<NewShopHomeRecommendListBean> longImageItems = new ArrayList<>();
}
