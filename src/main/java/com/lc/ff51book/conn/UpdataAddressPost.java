/*
 * Carries the edited fields of a saved delivery address, identified by member_address_id and tied
 * to the member id read from preferences. The reply is converted into an Info through JsonUtil,
 * and a conversion failure is logged and gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPost<Info> {

    public String mid = MyApplication.basePreferences.readMemberId();
    /**
     * 收货人姓名
     */
    public String name;
    /**
     * 收货人手机
     */
    public String phone;
    /**
     * 省
     */
    public String province;
    /**
     * 市
     */
    public String city;
    /**
     * 区
     */
    public String area;
    /**
     * 街道
     */
    public String street;
    /**
     * 详细地址
     */
    public String address;
    /**
     * is_default, lat and lng are plain strings with no default, so they stay null unless the
     * caller sets them.
     */
    public String is_default;
    public String lat;
    public String lng;
    /**
     * 具体位置
     */
    public String location_address;
    /**
     * 地址id
     */
    public String member_address_id;

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
