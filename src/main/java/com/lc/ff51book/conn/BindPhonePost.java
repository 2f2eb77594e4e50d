/*
 * Request that parses a binding response into an Info holding the message, code, openid and
 * unionId, plus member profile fields when a "member" object is present.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/binding_wechat")
public class BindPhonePost extends BaseAsyPost<BindPhonePost.Info>  {
    public String open_id;
    public String wechat_open_id;

    public BindPhonePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        // The superclass parser runs first on the same response; its result is ignored.
        super.parser(response);
        Info info = new Info();

        // The message becomes the toast text whatever the code is.
        TOAST  = info.message =response.optString("message");
        info.code =response.optInt("code");
        info.openid = response.optString("openid");
        info.unionId = response.optString("unionId");

        JSONObject result = response.optJSONObject("member");
        // Without a "member" object, the four profile fields stay null.
        if (result!=null) {
            info.member_id =result.optString("member_id");
            info.phone =result.optString("phone");
            info.avatar =result.optString("avatar");
            info.nickname =result.optString("nickname");
        }
        return info;
    }
    public class Info {
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String phone;
        public String avatar;
        public String nickname;
        public String member_id;
    }
}
