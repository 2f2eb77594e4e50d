/*
 * Deletes the member's cart rows listed in cart_id and maps the response onto Info through
 * JsonUtil, returning null if that throws. DeleteCarNoLoginPost extends this class and reuses this
 * parser for the guest cart under its own inlet.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes rows of the logged-in member's cart.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER)
public class DeleteCarPost extends BaseAsyPost<Info> {
    /** Comma-joined ids of the rows. */
    public String cart_id;

    public DeleteCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
