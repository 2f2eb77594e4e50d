/*
 * Requests educate_article/article_index for one article classify id and a page, mapping the reply
 * into an IdentificationResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.IdentificationResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("educate_article/article_index")
public class EducateArticleIndexPost extends BaseAsyPost<IdentificationResult> {

    /**
     * 分类id，默认空
     */
    public String article_classify_id = "";

    /**
     * 页码
     */
    public int page;

    /**
     * page has no initializer, so it is 0 unless the caller sets it.
     */
    public EducateArticleIndexPost(AsyCallBack<IdentificationResult> callBack) {
        super(callBack);
    }


    /**
     * super.parser runs first; a failure while mapping into IdentificationResult is printed and
     * turns into null.
     */
    @Override
    protected IdentificationResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), IdentificationResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
