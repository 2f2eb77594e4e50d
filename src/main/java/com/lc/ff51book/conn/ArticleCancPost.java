/*
 * Posts an article_id, "105" unless set, and maps the whole reply to ArticleCancResult with Gson.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.httpresult.ArticleCancResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("html/article_canc")
public class ArticleCancPost extends BaseAsyPost<ArticleCancResult> {

    public String article_id = "105";


    public ArticleCancPost(AsyCallBack<ArticleCancResult> back) {
        super(back);
    }

    @Override
    protected ArticleCancResult parser(JSONObject object) throws Exception {


        // super.parser is not called, so no toast text is set and codes -200 or -201 start no
        // login flow here.
        return new Gson().fromJson(object.toString(), ArticleCancResult.class);


    }
}
