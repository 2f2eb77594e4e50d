/*
 * Sends the avatar change and maps the whole response object onto Info. A mapping failure is
 * printed and yields null rather than throwing, so the callback must handle a null result.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the member avatar.
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPost<Info> {

    public ChangeAvatarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
