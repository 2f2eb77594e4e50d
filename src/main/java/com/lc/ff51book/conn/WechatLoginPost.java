/*
 * Logs in with a WeChat open_id and unionId, profile data and the stored distribution id sent as
 * superior, posting to applet_my/app_login. The response header's token and the body's message,
 * code, ids and nested member fields all land in the single info object, which parser then
 * returns.
 */
package com.lc.ff51book.conn;

import android.util.Log;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPost<WechatLoginPost.Info> {


    @Override
    public void parserHeaders(Headers headers) {
        info.token=headers.get("token");

        // 只记录是否拿到 token，不输出 token 本身
        Log.e("登录的token==",(info.token == null ? "null" : "***")+"======");
    }

    public String open_id="";

    public String unionId="";

    /**
     * Read from preferences when the request is built, so the value at construction time is the
     * one sent.
     */
    public String superior = MyApplication.basePreferences.getDistributionId();

    public String nickname="";

    public String avatarUrl="";

    public String dev_type="1";

    /**
     * This request field is separate from info.token, and neither parser method writes to it.
     */
    public String token="";

    /**
     * Shared by parserHeaders and parser, so the header token survives into the returned Info.
     */
    Info info=new Info();
    public WechatLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        this.TOAST = info.message=jsonObject.optString("message");
        info.code=jsonObject.optInt("code");
        info.openid=jsonObject.optString("openid");
        info.unionId=jsonObject.optString("unionId");
        JSONObject member = jsonObject.optJSONObject("member");
        // Without a member object the member fields stay null, while message, code, openid and
        // unionId are still filled.
        if (member!=null){
            info.member_id=member.optString("member_id");
            info.phone=member.optString("phone");
            info.avatar=member.optString("avatar");
            info.nickname=member.optString("nickname");
            info.in_state=member.optString("in_state");
        }
        return info;
    }

    public class Info{
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String phone;
        public String avatar;
        public String token;
        public String member_id;
        public String nickname;
        public String in_state;

    }
}
