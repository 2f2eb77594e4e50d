/*
 * Fetches the items under one e-book category and wraps them in an EBookClassifyTitleBean titled
 * with the caller's title. books_type_id decides how each result entry is read. "1" yields
 * sub-category entries (goods_classify_id, title, web_file, isClassify true); any other value
 * yields book entries (goods_id, goods_name, file, isClassify false). Returns null when code is
 * not 0.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EBookClassifyTitleBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取图书列表
 */
@HttpInlet("books/books_list")
public class EBookClassifyRightPost extends BaseAsyPost<EBookClassifyTitleBean> {
    public String books_type_id;
    public String title;
    public EBookClassifyRightPost(AsyCallBack<EBookClassifyTitleBean> back) {
        super(back);
    }

    @Override
    protected EBookClassifyTitleBean parser(JSONObject t) throws Exception {
        super.parser(t);
        int code = t.optInt("code");
        if (code == 0) {
            EBookClassifyTitleBean bean = new EBookClassifyTitleBean();
            // Only a null title falls back to "全部"; an empty string is kept as is.
            bean.title = title == null?"全部":title;

            JSONArray result = t.optJSONArray("result");
            if(result!=null){
                for (int i = 0; i < result.length(); i++) {
                    JSONObject json2 = result.optJSONObject(i);
                    EbookClassifyBean2 b = new EbookClassifyBean2();
                    // books_type_id must be non-null by the time the reply is parsed, because
                    // equals is called on it for every entry.
                    if(books_type_id.equals("1")){
                        b.id = json2.optString("goods_classify_id");
                        b.title = json2.optString("title");
                        b.pic_url = json2.optString("web_file");
                        b.isClassify = true;
                    }else{
                        b.id = json2.optString("goods_id");
                        b.title = json2.optString("goods_name");
                        b.pic_url = json2.optString("file");
                        b.isClassify = false;
                    }
                    bean.list.add(b);
                }
            }
            return bean;
        }
        return null;
    }


}
