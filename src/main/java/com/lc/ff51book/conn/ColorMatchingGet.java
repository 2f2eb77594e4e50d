/*
 * Reads the shop's display settings in one GET and flattens them into Info. Colours, switches and
 * contact are filled only on a zero code with a result; otherwise the defaults stay, empty colour
 * strings and fresh nested objects, so the top-level fields are never null. The nested switch and
 * app objects are each optional.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's colours (primary and deputy, as "#RRGGBB"), its feature switches and its contact.
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyGet<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Always returns an Info; callers check code before using the colours.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Missing keys inside result read as empty strings through optString.
        if (info.code == 0 && result != null) {
            info.primary_hex = result.optString("primary_hex");
            info.deputy_hex = result.optString("deputy_hex");
            JSONObject sw = result.optJSONObject("show_switch");
            if (sw != null) {
                info.show_switch.is_customer = sw.optString("is_customer");
                info.show_switch.is_coupon = sw.optString("is_coupon");
            }
            JSONObject app = result.optJSONObject("app_info");
            if (app != null) {
                info.app_info.title = app.optString("title");
                info.app_info.logo = app.optString("logo");
                info.app_info.contact = app.optString("contact");
                info.app_info.business_name = app.optString("business_name");
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Empty defaults keep the colour fields non-null when the request fails.
         */
        public String primary_hex = "";
        public String deputy_hex = "";
        public MyApplication.SwichInfo show_switch = new MyApplication.SwichInfo();
        public AppInfo app_info = new AppInfo();
    }
}
