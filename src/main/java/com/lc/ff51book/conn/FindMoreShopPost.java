/*
 * Loads store categories into a ClassilyTabItem. Parsing always starts with a selected default
 * item whose title is the caller-set title field, so the caller must set title first. On success,
 * each result entry is appended after the default item. On a non-zero code, the built item is
 * dropped and null is returned.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：发现店铺分类
 */

@HttpInlet("store/platform_classify")
public class FindMoreShopPost extends BaseAsyPost<ClassilyTabItem> {
    public String title;

    public FindMoreShopPost(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject content) throws Exception {
        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        ClassilyItem defaultItem = new ClassilyItem();
        // The id "-1" identifies the leading default entry among the server-supplied
        // store_classify_id values.
        defaultItem.id = "-1";
        defaultItem.isSelect = true;
        defaultItem.title = title;
        classilyTabItem.list.add(defaultItem);
        int code = content.optInt("code");
        if (code == 0) {
            JSONArray jsonArray = content.optJSONArray("result");
            // A success without a result array returns only the default entry.
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject jsonItem = jsonArray.optJSONObject(i);
                    classilyItem.id = jsonItem.optString("store_classify_id");
                    classilyItem.title = jsonItem.optString("title");
                    classilyTabItem.list.add(classilyItem);
                }
            }
        } else {
            return null;
        }
        return classilyTabItem;
    }
}
