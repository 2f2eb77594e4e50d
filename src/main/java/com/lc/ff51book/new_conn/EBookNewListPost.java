/*
 * Requests books/bookshelf with the same inlet and parameters as BookcaseListPost, but maps the
 * reply into a BookListResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.BookListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("books/bookshelf")
@HttpFiltration({

})
public class EBookNewListPost extends BaseAsyPost<BookListResult> {


    // Stays 0 unless set, while keywords starts empty and page starts at 1.
    public int type;

    /**
     * 关键词
     */
    public String keywords = "";


    /**
     * 页码
     */
    public int page = 1;

    public EBookNewListPost(AsyCallBack<BookListResult> callBack) {
        super(callBack);
    }


    // A mapping exception is printed and null is returned; super.parser exceptions still
    // propagate.
    @Override
    protected BookListResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), BookListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
