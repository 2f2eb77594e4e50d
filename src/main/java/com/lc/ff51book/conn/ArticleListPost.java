/*
 * Fetches a store's article list for one page, starting at 1, and maps the whole reply to
 * ArticleListBean through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.ArticleListBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPost<ArticleListBean> {

    public String store_id;
    public int page = 1;

    public ArticleListPost(AsyCallBack<ArticleListBean> back) {
        super(back);
    }

    @Override
    protected ArticleListBean parser(JSONObject object) throws Exception {

        super.parser(object);
        // The base parser has already set the toast and handled the re-login codes. A mapping
        // exception here is printed and null is returned.
        try {
            ArticleListBean articleListBean = JsonUtil.parseJsonToBean(object.toString(), ArticleListBean.class);
            return articleListBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }
}
