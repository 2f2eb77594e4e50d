/*
 * Handles the share notify response by mapping the whole JSON reply, status wrapper included, onto
 * the shared Info entity through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/notify")
public class ShareNotifyPost extends BaseAsyPost<Info> {
    public ShareNotifyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any mapping failure is printed and swallowed, so the callback gets null instead of an
        // exception.
        try {
            return (Info)JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
