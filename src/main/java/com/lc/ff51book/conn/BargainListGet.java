/*
 * Loads one page of bargain goods into a CutListItem, using the POST base. On page 1 it also takes
 * the "adv_info" banner as a ClssfyImageItem. It then reads the paging counts and one GoodItem per
 * entry from "result". Any code other than 0 gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.CutListItem;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.item.ClssfyImageItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {

    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> back) {
        super(back);
    }


    @Override
    protected CutListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        CutListItem tradeItem = new CutListItem();

        // optInt gives 0 when "code" is missing, so that case is parsed as a success.
        if (object.optInt("code") == 0) {
            // The banner is read only for the first page, so later pages leave clssfyImageItem
            // unset.
            if (page == 1) {
                JSONObject adv_info = object.optJSONObject("adv_info");
                if (adv_info != null) {

                    if (page == 1) {
                        ClssfyImageItem item = new ClssfyImageItem();
                        item.content = adv_info.optString("content");
                        // The item's type comes from the banner's "status" key.
                        item.type = adv_info.optString("status");
                        item.file = adv_info.optString("file");
                        tradeItem.clssfyImageItem = item;

                    }

                }
            }


            JSONObject object_result = object.optJSONObject("result");
            if (object_result != null) {

                tradeItem.total = object_result.optInt("total");
                tradeItem.per_page = object_result.optInt("per_page");
                tradeItem.current_page = object_result.optInt("current_page");


                JSONArray array = object_result.optJSONArray("data");
                if (array != null) {

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.optJSONObject(i);

                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject.optString("goods_id");
                        // The shelf times come from the outer entry, while the name, prices and
                        // image come from its nested "goods" object.
                        goodItem.up_shelf_time = jsonObject.optString("up_shelf_time");
                        goodItem.down_shelf_time = jsonObject.optString("down_shelf_time");
                        JSONObject goods = jsonObject.optJSONObject("goods");
                        if (goods != null) {
                            goodItem.title = goods.optString("goods_name");
                            goodItem.shop_price = goods.optString("shop_price");
                            goodItem.cut_price = goods.optString("cut_price");
                            goodItem.thumb_img = goods.optString("file");

                            // An entry without a "goods" object adds nothing. For example, three
                            // entries where one lacks "goods" give two items.
                            tradeItem.list.add(goodItem);
                        }


                    }

                }


            }

            return tradeItem;
        } else {
            return null;
        }


    }

}
