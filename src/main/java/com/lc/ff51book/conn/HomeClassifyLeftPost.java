package com.lc.ff51book.conn;

import com.lc.ff51book.entity.ClassifyOneBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The first-level goods categories.
 */
@HttpInlet(Conn.GOODS_CLASSIFY_PARENT)
public class HomeClassifyLeftPost extends BaseAsyPost<List<ClassifyOneBean>> {

    public HomeClassifyLeftPost(AsyCallBack<List<ClassifyOneBean>> back) {
        super(back);
    }

    /**
     * Code 0 with at least one category returns the list, its first entry selected; otherwise null,
     * since the caller reads the first entry.
     */
    @Override
    protected List<ClassifyOneBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONArray result = t.optJSONArray("result");
        if (t.optInt("code") != 0 || result == null || result.length() == 0) {
            return null;
        }
        List<ClassifyOneBean> list = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            ClassifyOneBean bean = new ClassifyOneBean();
            bean.isSelect = i == 0;
            bean.id = obj.optString("goods_classify_id");
            bean.title = obj.optString("title");
            list.add(bean);
        }
        return list;
    }
}
