/*
 * Requests adv/index for one ad position and maps the JSON reply into an AdvIndexResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.AdvIndexResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("adv/index")
@HttpFiltration({

})
public class AdvIndexPost extends BaseAsyPost<AdvIndexResult> {

    // An int, so it is 0 until the caller assigns a position id.
    public int adv_position_id;

    public AdvIndexPost(AsyCallBack<AdvIndexResult> callBack) {
        super(callBack);
    }


    // A failed mapping is printed and gives null rather than an exception, though super.parser
    // still runs first.
    @Override
    protected AdvIndexResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), AdvIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
