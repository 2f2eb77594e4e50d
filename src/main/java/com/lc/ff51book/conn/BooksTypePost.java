/*
 * Maps the whole book type response onto BooksTypeResult through JsonUtil; the post sets no fields
 * of its own.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.BooksTypeResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 图书类型
 */
@HttpInlet("home/tou_type")
public class BooksTypePost extends BaseAsyPost<BooksTypeResult> {

    public BooksTypePost(AsyCallBack<BooksTypeResult> back) {
        super(back);
    }

    @Override
    protected BooksTypeResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // The response code is not checked here; mapping errors are printed and turn into a null
        // result.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BooksTypeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
