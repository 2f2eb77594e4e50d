/*
 * Sends a first-level parent_id to listen/books_type and maps the reply into a
 * ClassifySecondListResult, the third result type bound to that inlet in these requests.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifySecondListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 听书二级目录数据请求
 */
@HttpInlet("listen/books_type")
@HttpFiltration({

})
public class ClassifySecondListPost extends BaseAsyPost<ClassifySecondListResult> {

    /**
     * 一级目录id
     */
    public String parent_id;

    // parent_id has no default, so it is null until set.
    public ClassifySecondListPost(AsyCallBack<ClassifySecondListResult> callBack) {
        super(callBack);
    }


    // Mapping exceptions are printed and become a null result.
    @Override
    protected ClassifySecondListResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ClassifySecondListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
