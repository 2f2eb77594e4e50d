/*
 * Requests parent data for goods_classify_id and returns the category type plus parent ids and
 * titles as strings. A non-zero code returns null. A success without a result object returns an
 * Info with type 0 and null strings.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：书籍分类标题获取
 */

@HttpInlet("goods/goods_classify_parent")
public class GetBannerClassifyPost extends BaseAsyPost<GetBannerClassifyPost.Info> {

    /**
     * Defaults to an empty string, so an unset id is sent as empty rather than null.
     */
    public String goods_classify_id = "";

    public GetBannerClassifyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        Info info = new Info();
        TOAST = content.optString("message");
        int code = content.optInt("code");
        if (code == 0) {
            JSONObject jsonObject = content.optJSONObject("result");
            if (jsonObject != null) {
                // A missing or non-numeric type reads as 0.
                info.type = jsonObject.optInt("type",0);
                info.parent_id_str = jsonObject.optString("parent_id_str");
                info.title_str = jsonObject.optString("title_str");
            }
        } else {
            return null;
        }
        return info;
    }

    public static class Info {
        public int type;
        public String parent_id_str;
        public String title_str;
    }
}
