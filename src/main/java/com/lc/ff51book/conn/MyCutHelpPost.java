/*
 * Request keyed by a goods id, a goods attribute and an activity id. The reply is mapped as a
 * whole onto MyCutHelpModle.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MyCutHelpModle;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我参与的砍价
 */
@HttpInlet("bargain/my_cut_help")
public class MyCutHelpPost extends BaseAsyPost<MyCutHelpModle>{
    public String goods_id;
    public String goods_attr;
    public String cut_activity_id;

    public MyCutHelpPost(AsyCallBack<MyCutHelpModle> back) {
        super(back);
    }

    @Override
    protected MyCutHelpModle parser(JSONObject o) throws Exception {
        super.parser(o);
        // Any mapping exception is printed, and the method falls through to return null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), MyCutHelpModle.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
