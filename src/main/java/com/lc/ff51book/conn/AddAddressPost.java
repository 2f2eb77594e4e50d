/*
 * Request for the address/create endpoint: the caller fills the address fields, the member id
 * comes from stored preferences, and the reply is parsed into Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/create")
public class AddAddressPost extends BaseAsyPost<Info> {
    /**
     * Read once when the object is constructed, so an instance built before a login keeps the
     * earlier id.
     */
    public String mid = MyApplication.basePreferences.readMemberId();

    public String province;
    public String city;
    public String area;
    public String street;
    public String name;
    public String phone;
    public String address;
    public String is_default;
    public String lat;
    public String lng;
    public String location_address;
    public AddAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Base parsing runs first and any exception it throws escapes; a failure in the bean
        // conversion below is only printed and becomes a null result that the callback must
        // handle.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
