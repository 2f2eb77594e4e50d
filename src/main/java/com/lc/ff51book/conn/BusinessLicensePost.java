/*
 * Maps the whole license share response onto BusinessLicenseList through JsonUtil; the post sets
 * no fields of its own.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BusinessLicenseList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 营业执照分享
 */
@HttpInlet("share/license")
public class BusinessLicensePost extends BaseAsyPost<BusinessLicenseList> {

    public BusinessLicensePost(AsyCallBack<BusinessLicenseList> back) {
        super(back);
    }

    @Override
    protected BusinessLicenseList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // The response code is not checked, so the bean is built whatever code comes back; a
        // mapping error is printed and gives null.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BusinessLicenseList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
