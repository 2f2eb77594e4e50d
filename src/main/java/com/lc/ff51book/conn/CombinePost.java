/*
 * Posts to the cart-combine inlet with the device UUID and hands the whole response to JsonUtil to
 * build an Info. If that mapping throws, the trace is printed and the callback receives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Merges the cart kept while logged out (by device identification) into the member's cart.
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPost<Info> {

    /**
     * Read once, by the field initializer during construction; later changes to the stored UUID
     * don't reach a request object that already exists.
     */
    public String identification = MyApplication.basePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> back) {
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
