/*
 * One store row as an Item: ids, name, images, distance, coordinates, address, type and a preview
 * list of ShopGoodsBean. The image fields default to empty strings and the goods list to an empty
 * list, so reading them needs no null check unless they are reassigned.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends Item {

    public String file = "";
    public String store_id;
    public String store_name;
    public String collect;
    public String logo = "";
    public String brand_image = "";
    public String distance;
    public double lng;
    public double lat;
    public String address;
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();
    public String type;

    /**
     * A non-static inner class, so creating one with new needs an enclosing ShopListItem.
     */
    public class ShopGoodsBean {
        public String file = "";
        public String shop_price;
        public String goods_id;
        public String goods_name;
        public String store_id;
        /**
         * Price fields here default to "0.00" and the is_ flags to "0", all Strings; shop_price,
         * goods_id, goods_name and store_id have no default and start null.
         */
        public String cut_price = "0.00";
        public String is_bargain = "0";
        public String is_group = "0";
        public String is_limit = "0";
        public String group_price = "0.00";
        public String time_limit_price = "0.00";


    }
}
