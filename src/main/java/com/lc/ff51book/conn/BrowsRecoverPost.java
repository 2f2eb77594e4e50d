/*
 * Parses one page of the member's browsing records into a flat list of CollectGoodItem entries.
 * The server groups records by date. parser walks each date group, copies the group date and the
 * response's top-level date onto every item, flags the first item of each group and reads each
 * item's attribute lists. Info also keeps the paging numbers and the dates of the first and last
 * group on the page. The member id is read from preferences at construction; page starts at 1.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.GoodAttributeEntity;
import com.lc.ff51book.recycler.item.BrowsingDateItem;
import com.lc.ff51book.recycler.item.CollectGoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("record_goods/index")
public class BrowsRecoverPost extends BaseAsyPost<BrowsRecoverPost.Info> {

    public String mid;
    public int page = 1;

    public BrowsRecoverPost(AsyCallBack<Info> back) {
        super(back);
        mid = MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        // The message is kept both in Info and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject object = jsonObject.optJSONObject("result");
        // today comes from the top level of the response, not from result, and is copied onto
        // every item.
        info.today = jsonObject.optString("date");
        // A non-zero code or a missing result gives null instead of an Info.
        if (info.code == 0 && object != null) {
            info.total = object.optInt("total");
            info.per_page = object.optInt("per_page");
            info.current_page = object.optInt("current_page");
            JSONArray array = object.optJSONArray("data");
            if (array != null)
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = array.optJSONObject(i);
                    // This date item is never added to the result; it only carries date and today
                    // into the goods items of its group.
                    BrowsingDateItem item = new BrowsingDateItem();
                    item.date = object1.optString("date");
                    item.today = info.today;
                    JSONArray array1 = object1.optJSONArray("list");
                    // Example: groups dated A, B, C give first A and last C, and a single group
                    // gives the same date for both.
                    if (i == 0) info.currentPageFiestData = object1.optString("date");
                    if (i == array.length() - 1) info.currentPageLastData = object1.optString("date");
                    // A group with an empty list adds no items, though its date can still be
                    // recorded as the first or last date.
                    if (array1 != null && array1.length() > 0)
                        for (int j = 0; j < array1.length(); j++) {
                            CollectGoodItem item1 = new CollectGoodItem(null);
                            // Only the first item of each date group is flagged, marking where a
                            // new date starts in the flat list.
                            item1.isdate = j == 0;
                            item1.today = item.today;
                            item1.date = item.date;

                            JSONObject object2 = array1.optJSONObject(j);
                            item1.goods_id = object2.optString("goods_id");
                            // The browsing record id is stored in collect_goods_id;
                            // BrowseDeletePost takes this value as record_goods_id.
                            item1.collect_goods_id = object2.optString("record_goods_id");
                            item1.goods_name = object2.optString("goods_name");
                            item1.file = object2.optString("file");
                            item1.shop_price = object2.optString("shop_price");
                            item1.is_vip = object2.optString("is_vip");
                            item1.cart_file = object2.optString("cart_file");
                            item1.goods_number = object2.optString("goods_number");
                            item1.store_id = object2.optString("store_id");
                            item1.is_group = object2.optString("is_group");
                            item1.is_bargain = object2.optString("is_bargain");
                            // discount is read from the top-level response, so every item on the
                            // page gets the same value, 0 if absent.
                            item1.discount = jsonObject.optInt("discount");
                            item1.group_num = object2.optString("group_num");
                            item1.limit_state = object2.optString("is_limit");
                            item1.time_limit_price = object2.optString("time_limit_price");
                            item1.group_price = object2.optString("group_price");
                            item1.cut_price = object2.optString("cut_price");
                            item1.is_invalid = object2.optString("is_invalid");
                            JSONArray array2 = object2.optJSONArray("attribute_list");
                            if (array2 != null && array2.length() > 0)
                                for (int k = 0; k < array2.length(); k++) {
                                    JSONObject object3 = array2.optJSONObject(k);
                                    GoodAttributeEntity entity = new GoodAttributeEntity();
                                    entity.attr_name = object3.optString("attr_name");
                                    entity.attr_id = object3.optString("attr_id");

                                    JSONArray array3 = object3.optJSONArray("goods_attr");
                                    // An attribute with no goods_attr values is left out of
                                    // attrList entirely.
                                    if (array3 != null && array3.length() > 0) {
                                        for (int m = 0; m < array3.length(); m++) {
                                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                            JSONObject object4 = array3.optJSONObject(m);
                                            attribute.attr_value = object4.optString("attr_value");
                                            attribute.goods_attr_id = object4.optString("goods_attr_id");
                                            attribute.attr_id = object4.optString("attr_id");
                                            entity.list.add(attribute);
                                        }
                                        item1.attrList.add(entity);
                                    }
                                }
                            info.list.add(item1);
                        }
                }
            return info;
        }
        return null;
    }

    /**
     * Inner non-static class, so each instance needs a BrowsRecoverPost; parser creates it on this
     * instance.
     */
    public class Info {

        public int code;
        public int current_page;
        public int per_page;
        public int total;
        public String message;
        public String today;
        /**
         * Both dates stay "0" when the page has no date groups.
         */
        public String currentPageLastData = "0";
        public String currentPageFiestData = "0";
        public List<CollectGoodItem> list = new ArrayList<>();
    }

}
