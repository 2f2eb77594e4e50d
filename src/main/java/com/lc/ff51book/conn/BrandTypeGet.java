/*
 * Parses the brand classification list into a ClassilyTabItem whose list holds one ClassilyItem
 * per entry. Each item's id and title come from brand_classify_id and brand_classify_name. parser
 * returns null when the response code is non-zero.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 品牌馆分类
 */
@HttpInlet("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {

    public BrandTypeGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        if (jsonObject.optInt("code") == 0) {
            // Here result is the array itself, not an object wrapping it; a missing array gives an
            // empty tab item instead of null.
            JSONArray array = jsonObject.optJSONArray("result");
            if (array != null)
                for (int i = 0; i < array.length(); i++) {
                    ClassilyItem item = new ClassilyItem();
                    JSONObject object = array.optJSONObject(i);
                    item.id = object.optString("brand_classify_id");
                    item.title = object.optString("brand_classify_name");
                    classilyTabItem.list.add(item);
                }
            return classilyTabItem;
        }
        return null;
    }

}
