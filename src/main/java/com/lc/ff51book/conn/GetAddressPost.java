/*
 * Fetches one saved address by member_address_id and copies the result fields into the Address
 * held by a nested Info. An Info is returned in every case, so callers must check Info.code. On
 * failure, or when there is no result object, the Address keeps the values it was created with.
 * TOAST receives the server message in every case.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Address;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：获取地址
 */

@HttpInlet("address/find")
public class GetAddressPost extends BaseAsyPost<GetAddressPost.Info> {
    public String member_address_id;
    public GetAddressPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        Info info=new Info();
        TOAST=content.optString("message");
        info.code=content.optInt("code");
        JSONObject jsonObject=content.optJSONObject("result");
        // Both conditions are needed: a code of 0 (also the value when code is missing) and a
        // result object.
        if (info.code==0&&jsonObject!=null){
            info.address.member_address_id=jsonObject.optString("member_address_id");
            info.address.name=jsonObject.optString("name");
            info.address.phone=jsonObject.optString("phone");
            info.address.province=jsonObject.optString("province");
            info.address.city=jsonObject.optString("city");
            info.address.area=jsonObject.optString("area");
            info.address.street=jsonObject.optString("street");
            info.address.address=jsonObject.optString("address");
            info.address.location_address=jsonObject.optString("location_address");
            info.address.is_default=jsonObject.optString("is_default");
            // optDouble gives NaN when lat or lng is absent or not numeric, so check the
            // coordinates before using them.
            info.address.lat=jsonObject.optDouble("lat");
            info.address.lng=jsonObject.optDouble("lng");
        }
        return info;
    }

    /**
     * Info is an inner, non-static class, so it can only be created through a GetAddressPost
     * instance, as parser does.
     */
    public class Info extends Item {
        public int code;
        public Address address=new Address();



    }
}
