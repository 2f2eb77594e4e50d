/*
 * Sends parent_id to educate_article/article_classify and maps the reply onto ClassifyResult, the
 * same result type the activity classify request uses.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("educate_article/article_classify")
@HttpFiltration({

})
public class ArticleClassifyPost extends BaseAsyPost<ClassifyResult> {

    // Defaults to an empty string, so it is not null unless a caller assigns null.
    public String parent_id = "";

    public ArticleClassifyPost(AsyCallBack<ClassifyResult> callBack) {
        super(callBack);
    }


    // Mapping errors are printed and turned into a null result.
    @Override
    protected ClassifyResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ClassifyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
