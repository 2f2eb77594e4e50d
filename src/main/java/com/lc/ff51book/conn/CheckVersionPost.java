/*
 * Requests the latest version information with no parameters and maps the whole response onto
 * CheckVersionResult. Any mapping failure is printed and turns into a null result, so an update
 * check must tolerate null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.CheckVersionResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Latest app version and its download url.
 */
@HttpInlet(Conn.VERSION)
public class CheckVersionPost extends BaseAsyPost<CheckVersionResult> {

    public CheckVersionPost(AsyCallBack<CheckVersionResult> back) {
        super(back);
    }

    @Override
    protected CheckVersionResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), CheckVersionResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
