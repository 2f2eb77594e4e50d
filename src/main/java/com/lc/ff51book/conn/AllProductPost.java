/*
 * Requests a store's newly listed products one page at a time. It turns the JSON reply into a
 * ShopNewGoodInfo whose list holds date headers and goods together. The base parser runs first to
 * set the toast text and handle re-login codes. Only when code is 0 does it read the paging counts
 * from "result" and walk "data". Each entry adds a ShopDateItem for its date, then one GoodItem
 * per product in its "list", each with its nested attribute groups. Any other code gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.ShopNewGoodInfo;
import com.lc.ff51book.recycler.item.ShopDateItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/new_product_list")
public class AllProductPost extends BaseAsyPost<ShopNewGoodInfo> {


    /**
     * Store to list, then the page number, which starts at 1.
     */
    public String store_id = "";
    public int page = 1;

    public AllProductPost(AsyCallBack<ShopNewGoodInfo> back) {
        super(back);
    }


    @Override
    protected ShopNewGoodInfo parser(JSONObject object) throws Exception {

        // Sets TOAST from "message" and starts the login flow for codes -200 or -201. Its null
        // return is ignored, and parsing goes on either way.
        super.parser(object);
        ShopNewGoodInfo info = new ShopNewGoodInfo();

        // optInt yields 0 when "code" is missing or not a number, so such a reply is treated like
        // a success.
        if (object.optInt("code") == 0) {
            JSONObject object_result = object.optJSONObject("result");


            // Without a "result" object the info is still returned, with zero counts and an empty
            // list.
            if (object_result != null) {
                info.total = object_result.optInt("total");
                info.current_page = object_result.optInt("current_page");
                info.per_page = object_result.optInt("per_page");
                JSONArray data_json = object_result.optJSONArray("data");
                if (data_json != null) {
                    for (int i = 0; i < data_json.length(); i++) {
                        JSONObject json = data_json.optJSONObject(i);
                        // The date header is added before its goods, so the list runs date, goods,
                        // date, goods. For example, data [{date A, list [g1, g2]}] gives A, g1,
                        // g2.
                        ShopDateItem shopDateItem = new ShopDateItem();
                        shopDateItem.time = json.optString("date");
                        info.list.add(shopDateItem);
                        JSONArray array = json.optJSONArray("list");
                        if (array != null) {
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject objectJSONObject = array.optJSONObject(j);

                                GoodItem goodItem = new GoodItem();
                                // optString turns each missing key into an empty string instead of
                                // throwing.
                                goodItem.id = objectJSONObject.optString("goods_id");
                                goodItem.member_id = objectJSONObject.optString("member_id");
                                goodItem.title = objectJSONObject.optString("goods_name");
                                goodItem.shop_price = objectJSONObject.optString("shop_price");
                                goodItem.sales_volume = objectJSONObject.optString("sales_volume");
                                goodItem.is_group = objectJSONObject.optString("is_group");
                                goodItem.is_bargain = objectJSONObject.optString("is_bargain");
                                goodItem.freight_status = objectJSONObject.optString("freight_status");
                                goodItem.shop = objectJSONObject.optString("shop");
                                goodItem.group_price = objectJSONObject.optString("group_price");
                                goodItem.cut_price = objectJSONObject.optString("cut_price");
                                goodItem.shopName = objectJSONObject.optString("store_name");
                                goodItem.thumb_img = objectJSONObject.optString("file");
                                goodItem.group_num = objectJSONObject.optString("group_num");
                                goodItem.cart_file = objectJSONObject.optString("cart_file");
                                goodItem.discount = object.optInt("discount");
                                goodItem.store_id = objectJSONObject.optString("store_id");
                                goodItem.goods_number = objectJSONObject.optString("goods_number");
                                goodItem.is_vip = objectJSONObject.optString("is_vip");
                                goodItem.is_limit = objectJSONObject.optString("is_limit");
                                goodItem.limit_price = objectJSONObject.optString("time_limit_price");

                                JSONArray attribute_list = objectJSONObject.optJSONArray("attribute_list");
                                // A group is added to attrList only when its goods_attr array has
                                // at least one value. Groups with no values are dropped.
                                if (attribute_list != null && attribute_list.length() > 0) {
                                    for (int k = 0; k < attribute_list.length(); k++) {
                                        JSONObject attribute_object = attribute_list.optJSONObject(k);
                                        GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                        goodAttributeEntity.attr_name = attribute_object.optString("attr_name");
                                        goodAttributeEntity.attr_id = attribute_object.optString("attr_id");
                                        JSONArray goods_attr = attribute_object.optJSONArray("goods_attr");
                                        if (goods_attr != null && goods_attr.length() > 0) {
                                            for (int m = 0; m < goods_attr.length(); m++) {
                                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                                JSONObject attributes_object = goods_attr.optJSONObject(m);
                                                attribute.attr_value = attributes_object.optString("attr_value");
                                                attribute.goods_attr_id = attributes_object.optString("goods_attr_id");
                                                attribute.attr_id = attributes_object.optString("attr_id");
                                                goodAttributeEntity.list.add(attribute);
                                            }
                                            goodItem.attrList.add(goodAttributeEntity);
                                        }

                                    }
                                }

                                // The second argument is true only for the last product of each
                                // date group. With three products, only j = 2 passes true.
                                info.list.add(goodItem, j == array.length() - 1);


                            }
                        }
                    }
                }


            }


            return info;

        } else {
            return null;
        }

    }

}
