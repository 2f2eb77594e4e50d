/*
 * Parses a store's profile, such as name, address, phone, QR code, licence images and map
 * position, into an Info. The Info is returned only when the code is 0 and result is an object;
 * every other case yields null, though TOAST still receives the message.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/info")
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {

    //店铺编码
    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject object = t.optJSONObject("result");
            if(object != null){
                info.logo = object.optString("logo");
                info.store_name = object.optString("store_name");
                info.collect = object.optString("collect");
                info.address = object.optString("address");
                info.create_time = object.optString("create_time");
                info.qr_code = object.optString("qr_code");
                info.describe = object.optString("describe");
                info.phone = object.optString("phone");
                info.licence_file = object.optString("licence_file");
                info.business_file = object.optString("business_file");
                // optDouble yields NaN when lat or lng is missing or not numeric, so a store
                // without coordinates reaches the callback with NaN values, not 0.
                info.lat = object.optDouble("lat");
                info.lng = object.optDouble("lng");
                return info;
            }
        }
        // Reached both on a non-zero code and on a successful reply without result; the code and
        // message already copied into info are discarded.
        return null ;
    }

    public class Info{
        public String message;
        public int code;
        public String logo;
        public String store_name;
        public String collect;
        public String address;
        public String create_time;
        public String qr_code;
        public String describe;
        public String phone;
        public String licence_file;
        public String business_file;
        public double lat;
        public double lng;
    }
}
