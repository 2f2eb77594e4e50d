/*
 * Submits user feedback and maps the whole JSON response into an Info bean through JsonUtil. The
 * public fields hold the contact, text, type and file for the feedback, and parser does not read
 * them. If mapping throws, the stack trace is printed and parser returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：意见反馈
 */
@HttpInlet("setting/feedback")
public class FeedBackPost extends BaseAsyPost<Info> {

    public String contact;
    public String content;
    public String type;
    public String file;

    public FeedBackPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            return JsonUtil.parseJsonToBean(content.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
