/*
 * Requests books/bookshelf with a type, keywords and a page, mapping the reply into a
 * BookcaseListResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.BookcaseListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("books/bookshelf")
@HttpFiltration({

})
public class BookcaseListPost extends BaseAsyPost<BookcaseListResult> {


    // Left at the int default 0 unless set, while keywords starts empty and page starts at 1.
    public int type;

    /**
     * 关键词
     */
    public String keywords = "";


    /**
     * 页码
     */
    public int page = 1;

    public BookcaseListPost(AsyCallBack<BookcaseListResult> callBack) {
        super(callBack);
    }


    // super.parser runs before mapping; a mapping exception is printed and null is returned.
    @Override
    protected BookcaseListResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), BookcaseListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
