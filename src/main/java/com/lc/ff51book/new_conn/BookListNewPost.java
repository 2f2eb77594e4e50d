/*
 * Queries listen/books_list with a type id, is_str, a second-level parent_id, a keyword and a
 * page, mapping the JSON reply into a BookListNewResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.BookListNewResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_list")
@HttpFiltration({

})
public class BookListNewPost extends BaseAsyPost<BookListNewResult> {

    // listen_type_id and is_str have no defaults, so they stay null unless assigned.
    public String listen_type_id;

    public String is_str;


    /**
     * 二级分类id
     */
    public String parent_id;

    /**
     * 关键词
     */
    public String keyword;

    /**
     * 页码
     */
    public int page;

    public BookListNewPost(AsyCallBack<BookListNewResult> callBack) {
        super(callBack);
    }


    // Exceptions from the bean mapping are printed and yield null; those from super.parser are not
    // caught.
    @Override
    protected BookListNewResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), BookListNewResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
