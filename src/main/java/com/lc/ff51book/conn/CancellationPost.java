/*
 * Maps the reply to the account cancellation request onto Info through JsonUtil. mid is read from
 * preferences at construction, and the caller sets phone and code.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户注销
 */
@HttpInlet("setting/cancellation")
public class CancellationPost extends BaseAsyPost<Info> {

    public String mid;
    public String phone;
    public String code;

    public CancellationPost(AsyCallBack<Info> back) {
        super(back);
        mid = MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // Mapping errors are printed and give null; success or failure is left to the mapped Info
        // fields.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
