/*
 * Loads the member's own data keyed by the stored uid, and maps it onto MineModle only when the
 * reply code is 0.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MineModle> {
    public String member_id = MyApplication.basePreferences.readUid();

    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject o) throws Exception {
        super.parser(o);

        // Any non-zero code yields null. A mapping exception on code 0 is not caught here.
        if (o.optInt("code") == 0) {
            MineModle modle=JsonUtil.parseJsonToBean(o.toString(), MineModle.class);
            return modle;
        }

        return null;
    }

}
