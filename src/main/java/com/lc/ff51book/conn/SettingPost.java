/*
 * Parses the user settings response into an Info holding the status code, the server message and,
 * on success, the avatar, nickname and username. The parser always returns an Info, never null, so
 * callers must check code themselves.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description 用户设置
 */
@HttpInlet("setting/index")
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        // The message is stored in the inherited TOAST field on every response, whether it
        // succeeded or not.
        TOAST = info.message;
        info.code = t.optInt("code");
        JSONObject object = t.optJSONObject("result");

        // optInt yields 0 when code is absent, so a reply without a code counts as success; the
        // profile fields stay null unless result is a JSON object.
        if (info.code == 0) {
            if (object != null) {
                info.avatar = object.optString("avatar");
                info.nickname = object.optString("nickname");
                info.username = object.optString("username");
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String avatar;
        public String nickname;
        public String username;
    }
}
