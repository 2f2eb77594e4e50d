/*
 * Request to the books_history_add inlet that returns the server message on code 0 and null
 * otherwise.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("books/books_history_add")
public class BookRememberPost extends BaseAsyPost<String>  {
    public String books_chapter_id;
    public String goods_id;
    public String postion;
    /**
     * mid is read from the stored uid when the object is built, so a uid saved later is not picked
     * up by this instance.
     */
    public String mid = MyApplication.basePreferences.readUid();

    public BookRememberPost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject response) throws Exception {
        super.parser(response);

        if (response.optInt("code") == 0) {
            return response.optString("message");
        }
        return null;

    }
}
