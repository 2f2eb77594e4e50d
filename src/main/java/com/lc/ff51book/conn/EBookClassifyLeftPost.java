/*
 * Fetches the e-book category list and turns each entry of result into an EbookClassifyBean
 * carrying books_type_id as id and title. The bean at index 0 is marked selected and all others
 * are not.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 电子书分类列表
 *
 */
@HttpInlet("books/type_list")
public class EBookClassifyLeftPost extends BaseAsyPost<List<EbookClassifyBean>> {



    public EBookClassifyLeftPost(AsyCallBack<List<EbookClassifyBean>> back) {
        super(back);
    }

    /**
     * Returns null when code is not 0, and an empty list when result is missing or empty. Unlike
     * the distribution requests, it does not set TOAST.
     */
    @Override
    protected List<EbookClassifyBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        int code = t.optInt("code");
        if (code == 0) {
            List<EbookClassifyBean> list = new ArrayList<>();
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject obj = result.optJSONObject(i);
                    EbookClassifyBean bean = new EbookClassifyBean();
                    bean.isSelect = i == 0;
                    bean.id = obj.optString("books_type_id");
                    bean.title = obj.optString("title");
                    list.add(bean);
                }
            }
            return list;
        }
        return null;
    }




}
