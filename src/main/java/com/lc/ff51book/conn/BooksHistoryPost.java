/*
 * Maps the whole book history response onto BooksHistoryResult through JsonUtil, for the member id
 * read from preferences when the post is built.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.httpresult.BooksHistoryResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 图书历史记录
 */
@HttpInlet("books/books_history")
public class BooksHistoryPost extends BaseAsyPost<BooksHistoryResult> {

    public String mid;

    public BooksHistoryPost(AsyCallBack<BooksHistoryResult> back) {
        super(back);
        // Read once at construction, so an existing instance keeps the member id it started with.
        mid = MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected BooksHistoryResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // The full response is mapped without checking its code; any mapping error is printed and
        // gives null.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BooksHistoryResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
