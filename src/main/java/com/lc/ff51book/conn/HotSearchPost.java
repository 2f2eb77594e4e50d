package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hot search words (result is an array of strings); type tells which search they are for.
 */
@HttpInlet(Conn.HOT_SEARCH)
public class HotSearchPost extends BaseAsyPost<HotSearchPost.Info> {

    public String type;

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Always returns an Info; callers check code before using list.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0 && result != null) {
            for (int i = 0; i < result.length(); i++) {
                info.list.add(result.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<String> list = new ArrayList<>();
    }
}
