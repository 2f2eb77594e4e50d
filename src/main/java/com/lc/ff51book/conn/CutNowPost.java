/*
 * Starts a bargain for goods_id with the chosen goods_attr and maps the whole response onto the
 * shared Info through JsonUtil. A mapping exception is printed and yields null, so callers check
 * for null before reading the result.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Starts a bargain of the goods with the picked attributes; the answer carries its cut_activity_id.
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPost<Info> {

    public String goods_id;
    public String goods_attr;

    public CutNowPost(AsyCallBack<Info> back) {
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
