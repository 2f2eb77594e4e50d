/*
 * Sends a limit-notice request for a goods item and start time, and maps the response into
 * BaseDataResult through JsonUtil. mid is read from the stored member id when the instance is
 * constructed, so an instance built before the stored id changes keeps the earlier value. TOAST
 * gets the server message before mapping, and a mapping failure returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：限时提醒
 */
@HttpInlet("my/getLimitNotice")
public class GetLimitNoticePost extends BaseAsyPost<BaseDataResult> {

    public String goods_id;
    public String start_time;
    public String mid = MyApplication.basePreferences.readMemberId();
    public String file;

    public GetLimitNoticePost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject content) throws Exception {
        super.parser(content);
        TOAST = content.optString("message");
        try {
            return JsonUtil.parseJsonToBean(content.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
