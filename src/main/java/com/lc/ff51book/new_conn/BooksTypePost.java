/*
 * Requests listen/books_type with no parameters of its own and maps the JSON reply onto
 * ClassifyResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_type")
@HttpFiltration({

})
public class BooksTypePost extends BaseAsyPost<ClassifyResult> {


    public BooksTypePost(AsyCallBack<ClassifyResult> callBack) {
        super(callBack);
    }


    // The reply goes through super.parser, then through its string form into the bean; a failure
    // there is printed and the result is null.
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
