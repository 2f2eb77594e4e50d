/*
 * Paged lottery order list filtered by status, mapped as a whole onto MyLuckDrawBean, with null on
 * a mapping failure.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MyLuckDrawBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的大转盘
 */
@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPost<MyLuckDrawBean>{
  public String status="all";
/**
 * page has no initializer, so it is 0 until the caller sets it, while status defaults to "all".
 */
public int page;
    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), MyLuckDrawBean.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
