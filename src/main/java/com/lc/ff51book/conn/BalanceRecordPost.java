/*
 * Requests one page of balance records for the stored member, with an optional type, and maps the
 * reply to IntegralDetailBean through JsonUtil. A mapping failure yields null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.IntegralDetailBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPost<IntegralDetailBean> {

    /**
     * mid
     */
    public String mid = MyApplication.basePreferences.readMemberId();

    /**
     * type
     */
    public String type;

    /**
     * page
     */
    public int page = 1;

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
        // type starts as an empty string unless the caller sets it before execute.
        this.type = "";

    }

    @Override
    protected IntegralDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);

        try {
            IntegralDetailBean mineBean = JsonUtil.parseJsonToBean(object.toString(), IntegralDetailBean.class);
            return mineBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
