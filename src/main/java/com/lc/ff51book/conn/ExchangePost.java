/*
 * Loads the exchange view for one points item. parser always returns an Info whose code mirrors
 * the reply, and only when code is 0 does it fill in the delivery address and the item details. A
 * non-zero code gives an Info with just code set, so callers check code rather than null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

//积分兑换
@HttpFinish(true)
@HttpInlet("integral/conversion")
public class ExchangePost extends BaseAsyPost<ExchangePost.Info> {

    public String integral_id;

    public ExchangePost(AsyCallBack<ExchangePost.Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);

        ExchangePost.Info info = new ExchangePost.Info();
        info.code = o.optInt("code");
        if (info.code == 0) {
            // address is read from the top level of the reply, beside result, not inside it.
            JSONObject addObj = o.optJSONObject("address");
            if (addObj != null) {
                Address tmp = new Address();
                tmp.name = addObj.optString("name");
                tmp.phone = addObj.optString("phone");
                tmp.province = addObj.optString("province");
                tmp.city = addObj.optString("city");
                tmp.area = addObj.optString("area");
                tmp.street = addObj.optString("street");
                tmp.address = addObj.optString("address");
                // optDouble yields NaN, not 0, when lat or lng is missing or not numeric.
                tmp.lat = addObj.optDouble("lat");
                tmp.lng = addObj.optDouble("lng");
                info.address = tmp;
            }
            JSONObject resultObj = o.optJSONObject("result");
            if (resultObj != null) {
                // id is copied from this request's integral_id, not from the reply.
                info.id = integral_id;
                info.file = resultObj.optString("file");
                info.name = resultObj.optString("integral_name");
                // integral is parsed as an int defaulting to 0, while price stays a string.
                info.integral = resultObj.optInt("integral");
                info.price = resultObj.optString("price");
            }
        }

        return info;
    }

    public class Info implements Serializable {
        public int code;
        public String id;
        public String file;
        public Address address;
        public String name;
        public int integral;
        public String price;
        public String message;
    }

}
