/*
 * Parses a page of store goods into a GoodListInfo that holds the same products in two shapes:
 * singlelist with one GoodItem per product, and list with GoodsItem rows of at most two products
 * each. Each product also carries its tag entries and its attribute groups with their values. The
 * public fields are values a caller sets; of them the parser reads only isForm, which it hands to
 * the GoodListInfo constructor. A non-zero code yields null, while a successful reply without
 * result or data yields an info with no goods or paging values added.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.GoodListInfo;
import com.lc.ff51book.entity.TagEntity;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/goods_list")
public class ShopAllGoodPost extends BaseAsyPost<GoodListInfo> {
    //设备唯一标识
    public String identification = MyApplication.basePreferences.readUUID();
    //是否为推荐商品
    public String recommend = "1";

    public String parameter = "";
    //排序方式
    public String rank = "";

    public String store_id = "";

    //关键字
    public String keyword = "";

    public String classify_id = "";

    //当前页码
    public int page = 1;

    /**
     * Passed into the GoodListInfo constructor; the parser does nothing else with it.
     */
    public boolean isForm;

    public ShopAllGoodPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(isForm);
        // A missing code reads as 0 and counts as success; any other code makes the parser return
        // null.
        if(t.optInt("code") == 0){
            JSONObject object = t.optJSONObject("result");
            if(object != null){
                t.optInt("discount");
                info.total = object.optInt("total");
                info.current_page = object.optInt("current_page");
                info.per_page = object.optInt("per_page");
                JSONArray array = object.optJSONArray("data");
                // Row being filled; it holds at most two products before it is pushed into
                // info.list and replaced.
                GoodsItem shopAllGood = new GoodsItem();
                // An empty or missing data array adds no rows, not even an empty one, because the
                // final-row step only runs inside the loop.
                if(array != null && array.length() > 0){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.good_reply_num = (object1.optInt("good_reply_num"));
                        goodItem.good_reply_star = (object1.optInt("good_reply_star"));
                        goodItem.id = object1.optString("goods_id");
                        goodItem.member_id = object1.optString("member_id");
                        goodItem.title = object1.optString("goods_name");
                        goodItem.shop_price = object1.optString("shop_price");
                        goodItem.sales_volume = object1.optString("sales_volume");
                        goodItem.is_group = object1.optString("is_group");
                        goodItem.is_bargain = object1.optString("is_bargain");
                        goodItem.freight_status = object1.optString("freight_status");
                        goodItem.shop = object1.optString("shop");
                        goodItem.group_price = object1.optString("group_price");
                        goodItem.cut_price = (object1.optString("cut_price"));
                        goodItem.shopName = object1.optString("store_name");
                        goodItem.thumb_img = object1.optString("file");
                        goodItem.group_num = object1.optString("group_num");
                        goodItem.cart_number = object1.optInt("cart_number");
                        goodItem.cart_file = object1.optString("cart_file");
                        goodItem.cart_id = object1.optString("cart_id");
                        // discount is taken from the top level of the response, not from the item
                        // or from result, so every product on the page gets the same value.
                        goodItem.discount = t.optInt("discount");
                        goodItem.store_id = object1.optString("store_id");
                        goodItem.goods_number = object1.optString("goods_number");
                        goodItem.is_vip = object1.optString("is_vip");
                        goodItem.is_limit = object1.optString("is_limit");
                        goodItem.limit_price = object1.optString("time_limit_price");

                        // Each relevaTagList entry becomes a TagEntity on the product; a missing
                        // or empty array leaves tagList untouched.
                        JSONArray bind = object1.optJSONArray("relevaTagList");
                        if( bind != null && bind.length() > 0){
                            for (int j = 0; j < bind.length(); j++) {
                                JSONObject object2 = bind.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = object2.optString("name");
                                tagEntity.tag_bind_goods_id = object2.optString("tag_bind_goods_id");
                                tagEntity.goods_id = object2.optString("goods_id");
                                tagEntity.tag_id = object2.optString("tag_id");
                                tagEntity.content = object2.optString("content");
                                goodItem.tagList.add(tagEntity);
                            }
                        }

                        JSONArray attr = object1.optJSONArray("attribute_list");
                        if(attr != null && attr.length() > 0){
                            for (int j = 0; j < attr.length(); j++) {
                                JSONObject object2 = attr.optJSONObject(j);
                                GoodAttributeEntity goodAttributeEntity  = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = object2.optString("attr_name");
                                goodAttributeEntity.attr_id = object2.optString("attr_id");
                                JSONArray goodss = object2.optJSONArray("goods_attr");

                                // An attribute group is kept only when its goods_attr array has at
                                // least one value; a group with none is built and then dropped.
                                if(goodss != null && goodss.length() > 0){
                                    for (int k = 0; k < goodss.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object3 = goodss.optJSONObject(k);
                                        attribute.attr_value = object3.optString("attr_value");
                                        attribute.goods_attr_id = object3.optString("goods_attr_id");
                                        attribute.attr_id = object3.optString("attr_id");
                                        goodAttributeEntity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(goodAttributeEntity);
                                }
                            }
                        }

                        // Pairing step: with products A, B, C the row fills to [A, B]; when C
                        // arrives the full row goes into info.list and C starts a new row, giving
                        // [[A, B], [C]] after the last-index step below.
                        if(shopAllGood.list.size() == 2){
                            info.list.add(shopAllGood);
                            shopAllGood = new GoodsItem();
                            shopAllGood.list.add(goodItem);
                        }else{
                            shopAllGood.list.add(goodItem);
                        }
                        // On the last product the row still being filled has not been added yet,
                        // so it is appended here; the contains check keeps a row from being added
                        // twice.
                        if(i == array.length() - 1){
                            if (!info.list.contains(shopAllGood)) {
                                info.list.add(shopAllGood);
                            }
                        }
                        // singlelist receives every product in response order, regardless of the
                        // pairing above.
                        info.singlelist.add(goodItem);
                    }
                }

            }
        }else {
            return null;
        }
        return info;
    }
}
