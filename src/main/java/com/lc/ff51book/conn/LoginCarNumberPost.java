package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Number of goods in the logged-in member's cart.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code, so the badge keeps its state.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.number = o.optInt("result");
        return info;
    }

    public static class Info {
        public int number;
    }
}
