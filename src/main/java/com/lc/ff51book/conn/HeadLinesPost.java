/*
 * Fetches a page of headlines for article_classify_id and maps the response onto HeadLinesList
 * through JsonUtil, returning null if that throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.HeadLinesList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of headlines of a category.
 */
@HttpInlet(Conn.HOME_TOU_LIST)
public class HeadLinesPost extends BaseAsyPost<HeadLinesList> {

    public String article_classify_id;
    /**
     * Page numbers start at 1, so the first request needs no page set-up.
     */
    public int page = 1;

    public HeadLinesPost(AsyCallBack<HeadLinesList> back) {
        super(back);
    }

    @Override
    protected HeadLinesList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), HeadLinesList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
