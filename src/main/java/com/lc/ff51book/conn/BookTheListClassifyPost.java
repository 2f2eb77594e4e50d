/*
 * Parses the category list response into EbookClassifyBean objects, each holding its
 * EbookClassifyBean2 subcategories, and marks which category and subcategory start selected. The
 * caller sets classify_id before the response is parsed, and parser reads it to choose the
 * selected category. parser returns null when the response code is non-zero.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类型列表
 */
@HttpInlet("books/book_list_type")
public class BookTheListClassifyPost extends BaseAsyPost<List<EbookClassifyBean>> {

    /**
     * Empty by default, which makes the first category the selected one; when set, only a category
     * whose books_type_id equals it exactly is selected.
     */
    public String classify_id = "";// 选中的类型id

    public BookTheListClassifyPost(AsyCallBack<List<EbookClassifyBean>> back) {
        super(back);
    }

    @Override
    protected List<EbookClassifyBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // optInt gives 0 when code is missing or not a number, so such a response is parsed as a
        // success.
        if (jsonObject.optInt("code") == 0) {
            List<EbookClassifyBean> list = new ArrayList<>();
            JSONArray array = jsonObject.optJSONObject("result").optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    EbookClassifyBean bean = new EbookClassifyBean();
                    JSONObject objectItem = array.optJSONObject(i);

                    bean.id = objectItem.optString("books_type_id");
                    bean.title = objectItem.optString("title");

                    // Example: classify_id "5" with ids "3" and "5" selects only the second
                    // category; if no id matches, no category is selected.
                    if (!TextUtil.isNull(classify_id)) {
                        if (classify_id.equals(bean.id)) {
                            bean.isSelect = true;
                        }
                    } else
                        bean.isSelect = i == 0;

                    JSONArray arrayItem = objectItem.optJSONArray("type_list");
                    if (arrayItem != null)
                        for (int j = 0; j < arrayItem.length(); j++) {
                            JSONObject object = arrayItem.optJSONObject(j);
                            EbookClassifyBean2 bean2 = new EbookClassifyBean2();
                            bean2.id = object.optString("goods_classify_id");
                            bean2.title = object.optString("title");
                            // The first subcategory of every category starts selected, whatever
                            // classify_id holds.
                            bean2.isSelect = j == 0;
                            bean.list.add(bean2);
                        }

                    list.add(bean);
                }
            }
            // When the inner result has no array, an empty list is returned rather than null.
            return list;
        }
        return null;
    }
}
