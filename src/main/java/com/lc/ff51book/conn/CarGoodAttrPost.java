/*
 * Parses the attribute list of one goods item for the cart into Info, with one GoodAttributeEntity
 * per attribute holding its Attribute values. The parsing matches CarGoodAttrNoLoginPost, and only
 * the annotation path differs. parser never returns null, so a failed response still yields its
 * code and message.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodAttributeEntity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/attr")
public class CarGoodAttrPost extends BaseAsyPost<CarGoodAttrPost.Info> {

    public String goods_id;

    public CarGoodAttrPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message also goes to the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        JSONArray array = result == null ? null : result.optJSONArray("attr");
        // With a non-zero code, a missing result or no attributes, attrs stays empty.
        if (info.code == 0 && array != null && array.length() > 0) {
            info.attrs.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object3 = array.optJSONObject(i);
                GoodAttributeEntity entity = new GoodAttributeEntity();
                entity.attr_name = object3.optString("attr_name");
                entity.attr_id = object3.optString("attr_id");

                JSONArray array3 = object3.optJSONArray("goods_attr");
                // Attributes without goods_attr values are kept with an empty list, unlike in
                // BrowsRecoverPost, which drops them.
                if (array3 != null && array3.length() > 0) {
                    for (int m = 0; m < array3.length(); m++) {
                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                        JSONObject object4 = array3.optJSONObject(m);
                        attribute.attr_value = object4.optString("attr_value");
                        attribute.goods_attr_id = object4.optString("goods_attr_id");
                        attribute.attr_id = object4.optString("attr_id");
                        entity.list.add(attribute);
                    }
                }
                info.attrs.add(entity);
            }
        }
        return info;
    }

    /**
     * Inner non-static class; parser creates it on this instance.
     */
    public class Info {

        public int code;
        public String message;
        public List<GoodAttributeEntity> attrs = new ArrayList<>();
    }
}
