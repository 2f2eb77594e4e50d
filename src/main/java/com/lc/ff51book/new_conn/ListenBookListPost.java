/*
 * Binds the "listen/books_list" inlet, under an empty @HttpFiltration, to four caller-set fields
 * and maps the reply onto ListenBookListResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenBookListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("listen/books_list")
public class ListenBookListPost extends BaseAsyPost<ListenBookListResult> {
    // The three String fields have no defaults and stay null until set, while page starts at 0
    // because it is an int with no initializer.
    public String keyword;
    public String listen_type_id;
    public int page;
    public String is_str;

    public ListenBookListPost(AsyCallBack<ListenBookListResult> back) {
        super(back);
    }

    @Override
    protected ListenBookListResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // Mapping errors are printed and turned into a null result.
            return JsonUtil.parseJsonToBean(json.toString(), ListenBookListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
