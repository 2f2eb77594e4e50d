/*
 * Fetches the headline categories with no request fields and maps the whole response onto
 * HomeTouTypeResult through JsonUtil. A mapping exception is printed and the callback receives
 * null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.HomeTouTypeResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Headline categories.
 */
@HttpInlet(Conn.HOME_TOU_TYPE)
public class HomeTouTypePost extends BaseAsyPost<HomeTouTypeResult> {

    public HomeTouTypePost(AsyCallBack<HomeTouTypeResult> back) {
        super(back);
    }

    @Override
    protected HomeTouTypeResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), HomeTouTypeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
