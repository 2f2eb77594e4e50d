package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Account security state; password_state "0" means no login password is set yet.
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Always returns an Info; callers check code.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (result != null) {
            info.password_state = result.optString("password_state");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String password_state = "";
    }
}
