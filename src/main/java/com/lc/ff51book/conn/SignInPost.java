/*
 * Sends the sign-in for the member whose id is read from preferences, then converts the reply into
 * an Info through JsonUtil; if conversion throws, the result is null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/sign")
public class SignInPost extends BaseAsyPost<Info> {

    /**
     * The member id is read once, when the request object is created.
     */
    public String mid = MyApplication.basePreferences.readMemberId();

    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
