/*
 * Loads recommended goods and builds up to two RecommendItem sections, one from popularity and one
 * from preference. Each section has a fixed heading and subheading and holds one GoodItem per
 * entry. A section appears only when its array is non-empty, so the list holds zero, one or two
 * sections, always with popularity before preference. A non-zero code returns null; a success
 * without a result object returns an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.item.RecommendItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：精选推荐商品列表
 */
@HttpInlet("goods/choiceness_list")
public class GoodChoicenessPost extends BaseAsyPost<List<RecommendItem>> {

    public GoodChoicenessPost(AsyCallBack<List<RecommendItem>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<RecommendItem> parser(JSONObject content) throws Exception {
        super.parser(content);
        List<RecommendItem> list = new ArrayList<>();
        TOAST = content.optString("message");
        int code = content.optInt("code");
        if (code == 0) {
            JSONObject jsonObject = content.optJSONObject("result");
            if (jsonObject != null) {
                JSONArray jsonArray1 = jsonObject.optJSONArray("popularity");
                // Example: three popularity entries and an empty preference array give a list with
                // one section of three goods.
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    RecommendItem recommendItem1 = new RecommendItem();
                    recommendItem1.title = "人气推荐";
                    recommendItem1.content = "大家都在买";
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject object = jsonArray1.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.id = object.optString("goods_id");
                        // The thumbnail URL comes from the entry's "file" key, and missing keys
                        // become empty strings through optString.
                        goodItem.thumb_img = object.optString("file");
                        recommendItem1.list.add(goodItem);
                    }
                    list.add(recommendItem1);
                }

                // The preference section maps goods fields exactly as the popularity section does;
                // only the heading texts differ.
                JSONArray jsonArray2 = jsonObject.optJSONArray("preference");
                if (jsonArray2 != null && jsonArray2.length() > 0) {
                    RecommendItem recommendItem2 = new RecommendItem();
                    recommendItem2.title = "特惠推荐";
                    recommendItem2.content = "超大折扣优惠";
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject object = jsonArray2.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.id = object.optString("goods_id");
                        goodItem.thumb_img = object.optString("file");
                        recommendItem2.list.add(goodItem);
                    }
                    list.add(recommendItem2);
                }

            }
        } else {
            return null;
        }
        return list;
    }


}
