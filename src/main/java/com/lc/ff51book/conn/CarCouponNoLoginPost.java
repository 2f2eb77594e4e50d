/*
 * Maps the coupon list for a store onto CarCouponNoLoginBean through JsonUtil; the caller sets
 * store_id, and no member id is read.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.CarCouponNoLoginBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/coupon_list")
public class CarCouponNoLoginPost extends BaseAsyPost<CarCouponNoLoginBean> {

    public String store_id;

    public CarCouponNoLoginPost(AsyCallBack<CarCouponNoLoginBean> back) {
        super(back);
    }

    @Override
    protected CarCouponNoLoginBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Mapping errors are printed and fall through to the null return; the response code is not
        // checked.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), CarCouponNoLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
