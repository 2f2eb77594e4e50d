/*
 * Looks up the same-city delivery of one order part by order_attach_id and copies result by hand
 * into Info. Rider name, phone and status come as strings, and the six coordinates come as
 * doubles. Each entry of result.list becomes a Status, kept in array order.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same-city delivery of an order: the rider, the positions of rider, store and delivery address,
 * and the delivery's status log.
 */
@HttpInlet(Conn.EXPRESS_DADAEXPRESS)
public class DaDaExpressPost extends BaseAsyPost<DaDaExpressPost.Info> {

    public String order_attach_id;

    public DaDaExpressPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code or a missing result.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.transporterName = result.optString("transporterName");
        info.transporterPhone = result.optString("transporterPhone");
        info.statusMsg = result.optString("statusMsg");
        // A missing or non-numeric coordinate becomes 0 rather than NaN, so a pair of zeros here
        // means the position was absent.
        info.transporterLat = result.optDouble("transporterLat", 0);
        info.transporterLng = result.optDouble("transporterLng", 0);
        info.supplierLat = result.optDouble("supplierLat", 0);
        info.supplierLng = result.optDouble("supplierLng", 0);
        info.address_lat = result.optDouble("address_lat", 0);
        info.address_lng = result.optDouble("address_lng", 0);
        // Without a list array the status log stays empty, not null.
        JSONArray array = result.optJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                Status status = new Status();
                status.statusMsg = object.optString("statusMsg");
                status.time = object.optString("time");
                info.list.add(status);
            }
        }
        return info;
    }

    public static class Info {
        public String transporterName;
        public String transporterPhone;
        public String statusMsg;
        public double transporterLat;
        public double transporterLng;
        public double supplierLat;
        public double supplierLng;
        public double address_lat;
        public double address_lng;
        /**
         * Initialised empty so callers can iterate it without a null check, even when the response
         * had no list.
         */
        public List<Status> list = new ArrayList<>();
    }

    /**
     * One step of the delivery, newest first.
     */
    public static class Status {
        /**
         * Both statusMsg and time are kept as the strings the server sent; time is not parsed into
         * a date.
         */
        public String statusMsg;
        public String time;
    }
}
