/*
 * Fetches profile fields (username, avatar, nickname, sex) into an Info. The Info is returned
 * whatever the outcome, so callers must read Info.code. Its string fields stay null when the code
 * is non-zero or when no result object arrives.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：获取个人信息
 */
@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPost<GetInfomationPost.Info> {


    public GetInfomationPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        Info info = new Info();
        info.code = content.optInt("code");
        JSONObject jsonObject = content.optJSONObject("result");
        // A missing code also reads as 0 here, so only the presence of result separates a filled
        // Info from an empty one.
        if (info.code == 0 && jsonObject != null) {
            info.username = jsonObject.optString("username");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
            info.sex = jsonObject.optString("sex");
        }
        return info;
    }

    public class Info {
        public int code;
        public String username;
        public String avatar;
        public String nickname;
        public String sex;


    }
}
