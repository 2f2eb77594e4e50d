/*
 * Turns the store's category tree into a flat list of ShopStyleItem entries for a category picker,
 * each holding its subcategories as ShopStyleSmallItem children. An all-goods entry is placed
 * first and marked as chosen on every successful reply. The parser always returns an Info carrying
 * the code and message; on a non-zero code nothing is added to its list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ShopStyleItem;
import com.lc.ff51book.recycler.item.ShopStyleSmallItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/classify_list")
@HttpFinish(true)
public class ShopClassfyGoodPost extends BaseAsyPost<ShopClassfyGoodPost.Info> {

    //店铺编码
    public String store_id;

    public ShopClassfyGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            ShopStyleItem shopStyleItem = new ShopStyleItem();
            // Synthetic first entry titled as all goods, with classify_id "0" and chosen by
            // default; it is added even when result holds no categories.
            shopStyleItem.classify_id = "0";
            shopStyleItem.title = "全部商品";
            shopStyleItem.isChoose = true;
            info.list.add(shopStyleItem);
            JSONArray array = t.optJSONArray("result");
            if(array != null && array.length() > 0){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    JSONArray array1 = object.optJSONArray("subset");
                    ShopStyleItem shopStyleItem1 = new ShopStyleItem();
                    shopStyleItem1.classify_id = object.optString("store_goods_classify_id");
                    shopStyleItem1.title = object.optString("title");
                    // The null check sits in the loop condition, so a category without a subset
                    // array gets an empty child list; within each category only the first child is
                    // marked chosen, e.g. children 0, 1, 2 give true, false, false.
                    for (int j = 0; array1 != null && j < array1.length(); j++) {
                        ShopStyleSmallItem shopStyleSmallItem = new ShopStyleSmallItem();
                        JSONObject object1 = array1.optJSONObject(j);
                        shopStyleSmallItem.classify_id = object1.optString("store_goods_classify_id");
                        shopStyleSmallItem.title = object1.optString("title");
                        shopStyleSmallItem.parent_id = object1.optString("parent_id");
                        shopStyleSmallItem.isChoose = j == 0;
                        shopStyleItem1.list.add(shopStyleSmallItem);
                    }
                    info.list.add(shopStyleItem1);
                }
            }
        }
        return info;
    }

    public class Info{
        public String message;
        public int code;
        public List<ShopStyleItem> list = new ArrayList<>();
    }
}
