package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The categories beside classify_id (its siblings under the same parent), for the category tabs
 * of a book list; type is the goods type.
 */
@HttpInlet(Conn.BOOKS_TYPE_LIST_TWO)
public class ListClassifyPost extends BaseAsyPost<List<EbookClassifyBean2>> {

    public String classify_id;
    public String type;

    public ListClassifyPost(AsyCallBack<List<EbookClassifyBean2>> back) {
        super(back);
    }

    /**
     * Code 0 returns the list (the entry of classify_id selected); any other code returns null.
     */
    @Override
    protected List<EbookClassifyBean2> parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        List<EbookClassifyBean2> list = new ArrayList<>();
        JSONArray result = t.optJSONArray("result");
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject obj = result.optJSONObject(i);
                EbookClassifyBean2 bean = new EbookClassifyBean2();
                bean.id = obj.optString("goods_classify_id");
                bean.title = obj.optString("title");
                bean.pic_url = obj.optString("web_file");
                bean.isClassify = true;
                bean.isSelect = bean.id.equals(classify_id);
                list.add(bean);
            }
        }
        return list;
    }
}
