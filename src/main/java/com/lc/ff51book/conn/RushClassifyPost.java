package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sessions of the flash sale, in their order; the result is null when code is not 0.
 */
@HttpInlet(Conn.RUSH_CLASSFY)
public class RushClassifyPost extends BaseAsyPost<List<RushClassifyPost.Session>> {

    /** One session: its interval id, its name (e.g. "10:00场") and its state ("1" on sale, any other not yet begun). */
    public static class Session {
        public String key;
        public String interval_name;
        public String state;
    }

    public RushClassifyPost(AsyCallBack<List<Session>> back) {
        super(back);
    }

    @Override
    protected List<Session> parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        List<Session> list = new ArrayList<>();
        JSONArray result = o.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            Session session = new Session();
            session.key = result.optJSONObject(i).optString("limit_interval_id");
            session.interval_name = result.optJSONObject(i).optString("interval_name");
            session.state = result.optJSONObject(i).optString("state");
            list.add(session);
        }
        return list;
    }
}
