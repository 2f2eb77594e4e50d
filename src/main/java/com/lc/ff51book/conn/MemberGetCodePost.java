/*
 * Asks for an SMS code for phone and maps the reply onto Info through JsonUtil. If the mapping
 * throws, it prints its trace and yields null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends an SMS code to phone; type tells what the code is for.
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPost<Info> {

    public String phone;
    public String type;
    /**
     * Stays null unless the caller sets it; phone and type are set separately.
     */
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> back) {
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
