/*
 * Gathers what an order detail view needs into one Serializable object: the ordered goods in
 * aList, one recycler item object per section, and loose order fields such as prices, status,
 * store name and store coordinates.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollageLineItem;
import com.lc.ff51book.recycler.item.CutLineItem;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;
import com.lc.ff51book.recycler.item.OrderDetailsJfItem;
import com.lc.ff51book.recycler.item.OrderDetailsMoneyItem;
import com.lc.ff51book.recycler.item.OrderDistTel;
import com.lc.ff51book.recycler.item.OrderExpressItem;
import com.lc.ff51book.recycler.item.OrderTitleFrightItem;
import com.lc.ff51book.recycler.item.PrivateStoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance throws NotSerializableException if any non-null referenced
 * item object does not implement Serializable.
 */
public class OrderDetailsInfo implements Serializable {
    /**
     * aList starts empty, so goods can be added without a null check; every other object field
     * starts null.
     */
    public List<MyOrderGoodItem> aList = new ArrayList<>();

    public String subtotal_price;
    public CollageLineItem collageLineItem;
    public CutLineItem cutLineItem;
    public OrderDistTel orderDistTel;
    public OrderTitleFrightItem orderTitleFrightItem;
    public MyOrderShopItem infoOrderShopItem;
    public OrderExpressItem orderExpressItem;
    public OrderDetailsMoneyItem moneyItem;
    public OrderDetailsJfItem jfItem;
    public PrivateStoreItem privateStoreItem;
    public String express_value, address_address;
    public String message, status,order_attach_number;

    public String is_invoice;//是否开启发票
    public String sale_after_status;//是否可以操作售后
    public String dada;//是否使用达达
    public String type;
    public String discount_price;//满减优惠
    public String active_price;//活动优惠
    public String store_name;//门店名称
    public String express_number;
    /**
     * take_lng and take_lat are primitive doubles, so an unset store location reads as 0.0, not
     * null.
     */
    public double take_lng;//门店经度
    public double take_lat;//门店纬度
    public int code;
}
