/*
 * Describes the "goods/take_list" request, whose public string fields hold location, store, city,
 * area and keyword inputs. It parses the reply into an Info that carries only the message and the
 * code.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("goods/take_list")
public class GoodDetailSelfStorePost extends BaseAsyPost<GoodDetailSelfStorePost.Info> {

    public String lat;
    public String lng;
    public String store_id;
    public String city;
    public String area;
    public String keyword;

    public GoodDetailSelfStorePost(AsyCallBack<GoodDetailSelfStorePost.Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser runs first on the same JSON. Afterwards only message and code are
        // copied; optString and optInt give "" and 0 when a key is absent.
        super.parser(t);
        Info localInfo = new Info();

        localInfo.message = (t.optString("message"));
        localInfo.code = (t.optInt("code"));
        return localInfo;
    }

    public class Info {

        public List<SelfLiftingItem> list = new ArrayList<>();

        public String message;
        public int code;
    }

}
