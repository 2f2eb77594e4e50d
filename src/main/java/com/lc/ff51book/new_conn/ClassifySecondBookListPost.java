/*
 * Requests listen/books_list with a page, a first-level listen_type_id and a second-level
 * parent_id, and maps the reply into a ClassifySecondBookListResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifySecondBookListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 听书二级目录的课程列表
 */
@HttpInlet("listen/books_list")
@HttpFiltration({

})
public class ClassifySecondBookListPost extends BaseAsyPost<ClassifySecondBookListResult> {

    /**
     * 页码
     */
    public int page = 1;

    /**
     * 一级目录id
     */
    public String listen_type_id;

    /**
     * 二级目录id
     */
    public String parent_id;

    // Only page has a default; both id fields stay null until a caller assigns them.
    public ClassifySecondBookListPost(AsyCallBack<ClassifySecondBookListResult> callBack) {
        super(callBack);
    }


    // After super.parser, the whole reply is mapped through its toString form; a mapping exception
    // is printed and null is returned.
    @Override
    protected ClassifySecondBookListResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ClassifySecondBookListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
