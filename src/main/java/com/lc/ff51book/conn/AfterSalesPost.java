/*
 * Fetches one page of after-sales records and hand-parses the JSON into a flat list of adapter
 * items. parser reads the code and message, returns null when the code is not 0, copies the paging
 * numbers, then walks the data array building one AfterBottomItem per record with its refund
 * status and ids.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.AfterBottomItem;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {

    /**
     * Paging starts at 1.
     */
    public int page = 1;//分页参数

    public AfterSalesPost(AsyCallBack<AfterSalesPost.Info> back) {
        super(back);
    }


    /**
     * Inner, non-static result holder; the list starts empty, so a success reply without data
     * still gives a usable object with zero totals.
     */
    public class Info {
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public int code;
        public String message;


        public Info() {
        }
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");//详情
        info.code = t.optInt("code");//状态码
        // Only code 0, the value of HttpCodes.SUCCESS, produces a result; any other code hands
        // null to the callback.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // A missing result object leaves the totals at 0 and the list empty.
            if (result != null) {

                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data_array = result.optJSONArray("data");
                if (data_array != null && data_array.length() > 0) {
                    // One list entry per record: a data array of 3 records gives 3
                    // AfterBottomItems, and an empty or absent array gives none.
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject jsonObject=data_array.optJSONObject(i);

                        //第1部分
                        JSONObject obj_shop=jsonObject.optJSONObject("order_goods_refund_store");
                        MyOrderShopItem shopItem=new MyOrderShopItem();
                        // Store fields are copied only when the record has an
                        // order_goods_refund_store object.
                        if (obj_shop!=null){
                            shopItem.goods_style=obj_shop.optString("goods_style");
                            shopItem.logo=obj_shop.optString("logo");
                            shopItem.store_id=obj_shop.optString("store_id");
                            shopItem.store_name=obj_shop.optString("store_name");
                        }

                        //第2部分
                        MyOrderGoodItem goodItem=new MyOrderGoodItem();
                        // Goods fields come straight from the record's top-level keys.
                        goodItem.file=jsonObject.optString("file");
                        goodItem.goods_name=jsonObject.optString("goods_name");
                        goodItem.attr=jsonObject.optString("attr");
                        goodItem.single_price=jsonObject.optString("single_price");
                        goodItem.quantity=jsonObject.optString("quantity");


                        //第3部分
                        AfterBottomItem bottom=new AfterBottomItem();
                        // The record's status becomes the bottom item's state.
                        bottom.state=jsonObject.optString("status");

                        // The chained assignment gives the goods item and the bottom item the same
                        // order_goods_id, read from the nested order_goods_refund_list object.
                        goodItem.order_goods_id=bottom.order_goods_id = jsonObject.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                        bottom.order_goods_refund_id = jsonObject.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");

                        //只添加底部售后项
                        info.list.add(bottom);
                    }
                }

            }
        } else {
            return null;
        }

        return info;
    }
}
