/*
 * Paged coupon list filtered by status, mapped as a whole onto CouponListResult.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.CouponListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新的优惠券列表
 */
@HttpInlet("member_coupon/index")
public class NewCouponListPost extends BaseAsyPost<CouponListResult>{
    public String status="";//优惠券状态
    /**
     * page starts at 1 and status starts empty; callers change them for each load.
     */
    public int page=1;//分页页数


    public NewCouponListPost(AsyCallBack<CouponListResult> back) {
        super(back);
    }

    @Override
    protected CouponListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // TOAST gets the message before mapping, so it is set even when mapping fails and null is
        // returned.
        TOAST=o.optString("message");
        try {
            return JsonUtil.parseJsonToBean(o.toString(), CouponListResult.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
