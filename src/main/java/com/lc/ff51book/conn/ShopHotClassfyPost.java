/*
 * Reads the store's hot categories into an Info whose list holds one MultipleView per entry, with
 * the numeric category id and its title. A non-zero code yields null; code 0 without a result
 * array yields an Info with an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/hot_classify_list")
public class ShopHotClassfyPost extends BaseAsyPost<ShopHotClassfyPost.Info> {
    //店铺编码
    public String store_id;

    public ShopHotClassfyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        if(t.optInt("code") == 0){
            JSONArray array = t.optJSONArray("result");
            if(array != null){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    MultipleView multipleView = new MultipleView();
                    // optInt turns a missing or non-numeric category id into 0.
                    multipleView.id = object.optInt("store_goods_classify_id");
                    multipleView.name = object.optString("title");
                    info.list.add(multipleView);
                }
            }
        }else {
            return null;
        }
        return info;
    }

    public class Info{
        public int code;
        public String message;
        public List<MultipleView> list = new ArrayList<>();
    }
}
