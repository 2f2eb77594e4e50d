/*
 * Submits a points redemption for integral_id with a delivery contact and address, and maps the
 * reply onto the shared Info entity through JsonUtil. It returns null when mapping fails.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/redemption")
public class ExchangeGoodPost extends BaseAsyPost<Info>{

    /**
     * Read from stored preferences once, when the object is constructed.
     */
    public String mid = MyApplication.basePreferences.readMemberId();
    public String integral_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    /**
     * Coordinates are held as strings in this request.
     */
    public String lat;
    public String lng;

    public String number;
    public String from;
    public ExchangeGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

}
}
