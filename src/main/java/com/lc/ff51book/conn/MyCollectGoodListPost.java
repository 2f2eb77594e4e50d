/*
 * Fetches one page of the member's collected goods and builds the list by hand from result.data.
 * The member id is read from preferences at construction, and page starts at 1.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.recycler.item.CollectGoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的收藏-商品收藏列表
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class MyCollectGoodListPost extends BaseAsyPost<MyCollectGoodListPost.Info> {

    public String mid;
    public int page = 1;

    public MyCollectGoodListPost(AsyCallBack<Info> back) {
        super(back);
        // Read in the constructor, so the request uses the member id stored when the object was
        // made.
        mid = MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is stored in both the inherited TOAST field and info.message before the code
        // check, so TOAST is set even when the request fails.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // A non-zero code or a missing result returns null, discarding the Info that was just
        // filled with the code and message.
        if (info.code != 0 || result == null) return null;
        JSONArray array = result.optJSONArray("data");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Each item is built with null as its constructor argument and gets five fields copied
            // from its entry.
            CollectGoodItem item = new CollectGoodItem(null);
            item.goods_id = object.optString("goods_id");
            item.collect_goods_id = object.optString("collect_goods_id");
            item.goods_name = object.optString("goods_name");
            item.file = object.optString("file");
            item.shop_price = object.optString("shop_price");
            info.list.add(item);
        }
        return info;
    }

    /**
     * A non-static inner class, so each Info keeps a reference to the MyCollectGoodListPost
     * instance that created it.
     */
    public class Info {
        public int code;
        public String message;
        public List<CollectGoodItem> list = new ArrayList<>();
    }
}
