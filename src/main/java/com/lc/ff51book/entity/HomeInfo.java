/*
 * Aggregate for the home screen. It holds the response code and message, the popup advert status
 * and image, and one field per section: banners, new and big lists, season categories, words, rush
 * and sales items, type entries and goods. Banners, type entries and both goods lists start empty.
 * new_list, big_list, season_cate, word_list and the single section items start null, so readers
 * must null-check them. Discount, cart number and a parameter string are carried alongside.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.BigItem;
import com.lc.ff51book.recycler.item.CopyrightItem;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.lc.ff51book.recycler.item.HomeBannerTwoItem;
import com.lc.ff51book.recycler.item.HomeWntjItem;
import com.lc.ff51book.recycler.item.HotHotItem;
import com.lc.ff51book.recycler.item.HotTypeItem;
import com.lc.ff51book.recycler.item.NewItem;
import com.lc.ff51book.recycler.item.RushsItem;
import com.lc.ff51book.recycler.item.SalesItem;
import com.lc.ff51book.recycler.item.SeasonCateItem;
import com.lc.ff51book.recycler.item.ThemeBean;
import com.lc.ff51book.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

    public int code;
    public String message;
    public String popup_adv_status;
    public String popup_adv_img;
    public String in_state;

    public CopyrightItem copyrightItem;

    public List<ThemeBean> banners = new ArrayList<>();

    public List<NewItem> new_list;
    public List<BigItem> big_list;
    public HomeBannerTwoItem homeBannerTwoItem;
    public HotHotItem hotHotItem;
    public HomeWntjItem homeWntjItem;

    public List<SeasonCateItem> season_cate;
    public ThemeBean themeBean;
    public List<HotTypeItem> typeAdapterList = new ArrayList<>();
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<GoodItem> goodItems = new ArrayList<>();
    public List<WordItem> word_list;
    public RushsItem rushsItem;
    public SalesItem salesItem;
    public int discount;
    public int cart_number;
    public String parameter;
}
