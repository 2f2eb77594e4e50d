/*
 * Requests a coupon from the index endpoint and maps the whole response into a generic Info bean
 * with JsonUtil. It sets no request fields; a mapping exception is printed and null is returned.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/get_coupon")
public class GetNewCouponPost extends BaseAsyPost<Info> {

    public GetNewCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            return JsonUtil.parseJsonToBean(content.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
