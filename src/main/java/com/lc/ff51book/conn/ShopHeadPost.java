/*
 * Parses the store header into a ShopTitleItem, copying store_id from the field and the other
 * header values from result. A non-zero code shows the server message as a short toast and yields
 * null; a successful reply without a result object also yields null, with no toast.
 */
package com.lc.ff51book.conn;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.recycler.item.ShopTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/head")
public class ShopHeadPost extends BaseAsyPost<ShopTitleItem> {

    //店铺编码
    public String store_id;

    public ShopHeadPost(AsyCallBack<ShopTitleItem> callBack) {
        super(callBack);
    }

    @Override
    protected ShopTitleItem parser(JSONObject t) throws Exception {
        super.parser(t);
        if(t.optInt("code") == 0){
            JSONObject object = t.optJSONObject("result");
            if(object != null){
                ShopTitleItem item = new ShopTitleItem();
                // store_id is not read from the response but copied from the value the caller set
                // on this post.
                item.store_id = store_id;
                item.logo = object.optString("logo");
                item.store_name = object.optString("store_name");
                item.collect = object.optString("collect");
                item.shop = object.optString("shop");
                item.back_image = object.optString("back_image");
                item.goods_style = object.optString("goods_style");
                item.state = object.optString("state");
                item.status = object.optString("status");
                item.type = object.optString("type");
                item.store_phone = object.optString("store_phone");
                return item;
            }
        }else {
            ToastUtils.showShort(t.optString("message"));
        }
        return null;
    }
}
