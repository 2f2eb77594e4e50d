/*
 * Builds the rows of a store category screen from the category tree: a leading all-goods row, then
 * for each top-level category either one single row or a header row followed by rows of up to two
 * subcategories. Every row and child is stamped with store_id from the field, which the caller
 * sets before the request. The parser always returns the ShopClassfyInfo, with nothing added to
 * its list on a non-zero code.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.ShopClassfyInfo;
import com.lc.ff51book.recycler.item.ShopAllGoodItem;
import com.lc.ff51book.recycler.item.ShopClassfyOneItem;
import com.lc.ff51book.recycler.item.ShopClassfySingleItem;
import com.lc.ff51book.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 商品类目
 */
@HttpFinish(true)
@HttpInlet("store/classify_list")
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {

    //店铺编码
    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopClassfyInfo info = new ShopClassfyInfo();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            ShopAllGoodItem shopAllGoodItem = new ShopAllGoodItem();
            shopAllGoodItem.store_id = store_id;
            info.list.add(shopAllGoodItem);
            JSONArray array = t.optJSONArray("result");
            if(array != null && array.length() > 0){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    JSONArray array1 = object.optJSONArray("subset");
                    // A category whose subset is missing or empty becomes a single row; otherwise
                    // it becomes a header row plus child rows.
                    if(array1 == null || array1.length() == 0){
                        ShopClassfySingleItem shopClassfyItem = new ShopClassfySingleItem();
                        shopClassfyItem.store_id = store_id;
                        shopClassfyItem.classify_id = object.optString("store_goods_classify_id");
                        shopClassfyItem.title = object.optString("title");
                        info.list.add(shopClassfyItem);
                    }else{
                        ShopClassfyOneItem shopClassfyOneItem = new ShopClassfyOneItem();
                        shopClassfyOneItem.classify_id = object.optString("store_goods_classify_id");
                        shopClassfyOneItem.store_id = store_id;
                        shopClassfyOneItem.title = object.optString("title");
                        info.list.add(shopClassfyOneItem);

                        ShopClassfyTwoItem twoItem = new ShopClassfyTwoItem();
                        for (int j = 0; j < array1.length(); j++) {
                            JSONObject object1 = array1.optJSONObject(j);
                            ShopClassfyTwoItem.Child child = new ShopClassfyTwoItem.Child();
                            child.store_id = store_id;

                            // Each child points back to the header row of its parent category.
                            child.titleItem = shopClassfyOneItem;
                            child.id = object1.optString("store_goods_classify_id");
                            child.title = object1.optString("title");

                            // Same pairing as the goods lists: three subcategories give rows [c0,
                            // c1] and [c2]; a full row is pushed only when the next child arrives.
                            if(twoItem.list.size() == 2){
                                info.list.add(twoItem);
                                twoItem = new ShopClassfyTwoItem();
                                twoItem.list.add(child);
                            }else{
                                twoItem.list.add(child);
                            }

                            // The row being filled is added at the last child; it is not yet in
                            // the list here, since rows are added only when replaced or at this
                            // step, so each row is added once.
                            if(j == array1.length() - 1){
                                info.list.add(twoItem);
                            }
                        }
                    }
                }
            }

        }
        return info;
    }
}
