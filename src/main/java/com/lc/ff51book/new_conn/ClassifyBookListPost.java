/*
 * Requests listen/books_type with a page number starting at 1, and maps the reply into a
 * ClassifyBookListResult instead of the ClassifyResult that BooksTypePost uses for the same inlet.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyBookListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_type")
@HttpFiltration({

})
public class ClassifyBookListPost extends BaseAsyPost<ClassifyBookListResult> {

    /**
     * 页码
     */
    public int page = 1;

    public ClassifyBookListPost(AsyCallBack<ClassifyBookListResult> callBack) {
        super(callBack);
    }


    // Mapping failures are printed and give null; exceptions from super.parser still propagate.
    @Override
    protected ClassifyBookListResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ClassifyBookListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
