/*
 * Fetches book categories and turns the response into a flat list of top-level categories, each
 * carrying its own list of subcategories. The caller sets parent_id before the response is parsed,
 * because parser uses it as the id of a synthetic "全部" (all) entry that is placed first and starts
 * selected. A non-zero code yields null. A success without a result array yields an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.FastClassifyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：书籍分类
 */
@HttpInlet("books/books_type")
public class FastClassifyPost extends BaseAsyPost<List<FastClassifyBean>> {

    /**
     * Read only by parser, which copies it into the leading "all" item's goods_classify_id.
     */
    public String parent_id;

    public FastClassifyPost(AsyCallBack<List<FastClassifyBean>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<FastClassifyBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        // optInt returns 0 when code is missing, so a response without a code is treated as
        // success.
        if (content.optInt("code") == 0) {
            List<FastClassifyBean> list = new ArrayList<>();
            JSONArray jsonArray = content.optJSONArray("result");
            if (jsonArray != null) {
                // The "all" entry is added only when result is an array; for example, three
                // returned categories give a list of four, with index 0 selected.
                FastClassifyBean defaultItem = new FastClassifyBean();
                defaultItem.isSelect = true;
                defaultItem.goods_classify_id = parent_id;
                defaultItem.title = "全部";
                list.add(defaultItem);
                // 解析一级分类
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonItem = jsonArray.optJSONObject(i);
                    FastClassifyBean classilyItem = new FastClassifyBean();
                    classilyItem.goods_classify_id = jsonItem.optString("goods_classify_id");
                    classilyItem.title = jsonItem.optString("title");
                    JSONArray jsonArray1 = jsonItem.optJSONArray("type_list");

                    // A subcategory "all" entry is added only when type_list is non-empty; it
                    // reuses the parent category's id and starts selected. An empty or absent
                    // type_list adds nothing to the category's type_list.
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        // 解析二级分类
                        FastClassifyBean.SubClassify defaultSubClassify = new FastClassifyBean.SubClassify();
                        defaultSubClassify.title = "全部";
                        defaultSubClassify.goods_classify_id = jsonItem.optString("goods_classify_id");
                        defaultSubClassify.isSelect = true;
                        classilyItem.type_list.add(defaultSubClassify);
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonItem1 = jsonArray1.optJSONObject(j);
                            FastClassifyBean.SubClassify subClassify = new FastClassifyBean.SubClassify();
                            subClassify.goods_classify_id = jsonItem1.optString("goods_classify_id");
                            subClassify.title = jsonItem1.optString("title");
                            classilyItem.type_list.add(subClassify);
                        }
                    }
                    list.add(classilyItem);
                }
            }
            return list;
        }
        return null;
    }

}
