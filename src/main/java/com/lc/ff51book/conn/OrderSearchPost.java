package com.lc.ff51book.conn;

import com.lc.ff51book.entity.OrderListBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the member's orders of a type and status, those whose goods match the keyword when one is given.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost extends BaseAsyPost<OrderListBean> {

    public String order_type;
    public String status;
    public String distribution_type;
    public String keyword = "";
    public int page = 1;

    public OrderSearchPost(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), OrderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
