/*
 * Fetches the VIP plan page: intro text and link, one banner image and the list of VIP ranks, each
 * mapped to a VipBean. Only a code-0 reply yields an Info, and any other code returns null. A
 * missing result object gives an Info with empty strings and an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.VipBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("vip/vip_list")
public class VipListPost extends BaseAsyPost<VipListPost.Info> {
    public VipListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") == 0) {
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.intro = result.optString("intro");
                info.intro_url = result.optString("intro_url");
                // Only the first banner's file is kept and any further banners are ignored. An
                // empty or absent array leaves file as an empty string.
                JSONArray banner = result.optJSONArray("banner");
                if (banner != null && banner.length()>0){
                    JSONObject bannerobj = banner.optJSONObject(0);
                    info.file = bannerobj.optString("file");
                }
                JSONArray vip_list = result.optJSONArray("vip_list");
                if (vip_list != null)
                    for (int index = 0; index < vip_list.length(); index++) {
                        JSONObject optJSONObject = vip_list.optJSONObject(index);
                        VipBean bean = new VipBean();
                        // The rank's vip_rank_id becomes the bean's id, and its file value becomes
                        // pic_url.
                        bean.id = optJSONObject.optString("vip_rank_id");
                        bean.price = optJSONObject.optString("price");
                        bean.pic_url = optJSONObject.optString("file");
                        bean.title = optJSONObject.optString("title");
                        bean.description = optJSONObject.optString("description");
                        // The first rank starts out selected, so a three-entry list gives isSelect
                        // values of true, false and false.
                        bean.isSelect = index == 0;
                        info.list.add(bean);
                    }

            }
            return info;
        }
        return null;
    }

    public static class Info {
        public String file = "";
        public String intro = "";
        public String intro_url = "";
        public List<VipBean> list = new ArrayList<>();
    }
}
