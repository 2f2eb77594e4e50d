/*
 * Submits a new phone together with its SMS code and maps the reply onto Info through JsonUtil,
 * returning null if the mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds a new phone, checked by its SMS code.
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class ModifyBindPhonePost extends BaseAsyPost<Info> {

    public String phone;
    /**
     * Pairs with phone; both are plain strings and are not checked here.
     */
    public String code;

    public ModifyBindPhonePost(AsyCallBack<Info> back) {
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
