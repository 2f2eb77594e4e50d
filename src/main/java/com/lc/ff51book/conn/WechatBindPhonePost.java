/*
 * Posts phone, code and unionId to the applet_my/info endpoint and gathers the reply into one
 * shared Info. The token comes from the response headers, and the message, code, openid, unionId
 * and member_id come from the body.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/info")
public class WechatBindPhonePost extends BaseAsyPost<WechatBindPhonePost.Info> {
    public String phone="";

    public String code="";

    public String unionId="";

    /**
     * There is one Info per request object. parserHeaders and parser both write into it, so the
     * header token is still present in the Info that parser returns.
     */
    public Info info=new Info();
    public WechatBindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected void parserHeaders(Headers headers) {
        info.token=headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The server message is also stored in the inherited TOAST field.
        this.TOAST = info.message=jsonObject.optString("message");
        info.code=jsonObject.optInt("code");
        info.openid=jsonObject.optString("openid");
        info.unionId=jsonObject.optString("unionId");
        info.member_id=jsonObject.optString("member_id");
        return info;
    }

    public class Info{
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String token;
        public String member_id;
    }
}
