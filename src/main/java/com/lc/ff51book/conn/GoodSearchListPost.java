/*
 * Parses the "goods/index" listing response into a GoodListInfo that holds the same products in
 * two shapes. singlelist holds every GoodItem in order, and list groups them into GoodsItem rows
 * of at most two. parser runs after super.parser, and the message is also written to the inherited
 * TOAST field before the code is checked. A non-zero code returns null. A code of 0 without a
 * result object returns the info with paging fields and lists left unfilled. isForm has to be set
 * before parsing, because it is passed to the GoodListInfo constructor.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.entity.GoodListInfo;
import com.lc.ff51book.entity.TagEntity;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/index")
public class GoodSearchListPost extends BaseAsyPost<GoodListInfo> {

    public int page = 1;
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    /**
     * These two filters default to "0", while the other string filters start empty.
     */
    public String is_distributor = "0";
    public String is_distribution = "0";


    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    /**
     * parser reads this value when it constructs GoodListInfo, so it must be assigned before the
     * response arrives.
     */
    public boolean isForm;

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        GoodListInfo localInfo = new GoodListInfo(isForm);

        localInfo.discount = (t.optInt("discount"));
        // The message goes into TOAST before the code check, so it is still available after a
        // non-zero code makes parser return null.
        TOAST = localInfo.message = (t.optString("message"));
        localInfo.code = (t.optInt("code"));

        if (localInfo.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                // The same top-level discount is copied into every item.
                int discount = t.optInt("discount");
                localInfo.total = (result.optInt("total"));
                localInfo.per_page = (result.optInt("per_page"));
                localInfo.current_page = (result.optInt("current_page"));
                JSONArray data = result.optJSONArray("data");
                // goodsItem is the row being filled; a new one starts whenever a row already holds
                // two items.
                GoodsItem goodsItem = new GoodsItem();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject object = data.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.come = 1;
                        item.good_reply_num = object.optInt("good_reply_num");
                        item.good_reply_star = object.optInt("good_reply_star");
                        item.id = object.optString("goods_id");
                        item.member_id = object.optString("member_id");
                        item.title = object.optString("goods_name");
                        item.shop_price = object.optString("shop_price");
                        item.sales_volume = object.optString("sales_volume");
                        item.is_group = object.optString("is_group");
                        item.is_bargain = object.optString("is_bargain");
                        item.is_vip = object.optString("is_vip");// 判断是否是VIP商品
                        item.cart_file = object.optString("cart_file");
                        item.store_id = object.optString("store_id");
                        item.goods_number = object.optString("goods_number");
                        item.discount = discount;
                        item.freight_status = object.optString("freight_status");
                        item.shop = object.optString("shop");
                        item.group_price = object.optString("group_price");
                        item.cut_price = object.optString("cut_price");
                        item.shopName = object.optString("store_name");
                        item.thumb_img = object.optString("file");
                        item.group_num = object.optString("group_num");

                        // type defaults to "0" when absent.
                        item.type = object.optString("type", "0");
                        // is_limit is read from the "limit_state" key, not "is_limit".
                        item.is_limit = object.optString("limit_state");
                        item.is_distributor = object.optString("is_distributor");//判断是否是分销员
                        item.is_distribution = object.optString("is_distribution");//判断商品是否分销商品
                        item.limit_price = object.optString("time_limit_price");
                        JSONArray tags = object.optJSONArray("relevaTagList");
                        if (tags != null && tags.length() > 0) {
                            for (int i1 = 0; i1 < tags.length(); i1++) {
                                JSONObject child = tags.optJSONObject(i1);
                                TagEntity entity = new TagEntity();
                                entity.name = child.optString("name");
                                entity.tag_bind_goods_id = child.optString("tag_bind_goods_id");
                                entity.goods_id = child.optString("goods_id");
                                entity.tag_id = child.optString("tag_id");
                                entity.content = child.optString("content");
                                item.tagList.add(entity);
                            }
                        }
                        JSONArray attrs = object.optJSONArray("attribute_list");
                        // Attribute groups without values are skipped. Unlike the detail page, no
                        // value is preselected here.
                        if (attrs != null && attrs.length() > 0) {
                            for (int i1 = 0; i1 < attrs.length(); i1++) {
                                JSONObject child = attrs.optJSONObject(i1);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = child.optString("attr_name");
                                entity.attr_id = child.optString("attr_id");
                                JSONArray goods_attr = child.optJSONArray("goods_attr");
                                if (goods_attr != null && goods_attr.length() > 0) {
                                    for (int j = 0; j < goods_attr.length(); j++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject attrObject = goods_attr.optJSONObject(j);
                                        attribute.attr_value = attrObject.optString("attr_value");
                                        attribute.goods_attr_id = attrObject.optString("goods_attr_id");
                                        attribute.attr_id = attrObject.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    item.attrList.add(entity);
                                }
                            }
                        }
                        // A full row is pushed, and the current item starts a new row. Example
                        // with 5 items: items 1–2 fill row A, item 3 pushes A and starts B, item 4
                        // fills B, item 5 pushes B and starts C.
                        if (goodsItem.list.size() == 2) {
                            localInfo.list.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item);
                        } else {
                            goodsItem.list.add(item);
                        }
                        // Rows are otherwise pushed only when the next item overflows them, so the
                        // last row, full or partial, is added here. Example: 5 items yield rows
                        // [1,2], [3,4], [5]. Empty data adds no rows.
                        if (i == data.length() - 1) {
                            if (!localInfo.list.contains(goodsItem))
                                localInfo.list.add(goodsItem);
                        }

                        // The flat list holds the same GoodItem objects that the rows reference.
                        localInfo.singlelist.add(item);
                    }
                }
            }
        } else
            localInfo = null;
        // The result is null for a non-zero code; otherwise it is the filled info.
        return localInfo;
    }

}
