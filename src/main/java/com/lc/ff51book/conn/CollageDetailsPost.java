/*
 * Builds a CollageDetailBean from one group-buy response. The code and message are always copied,
 * so callers can read an error from the same object; only a zero code with a result fills in the
 * rest. Members are mapped one by one into the CollinglItem, and the goods become a single
 * GoodItem wrapped in a GoodsItem, the bean's one list entry.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.CollageDetailBean;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.item.CollinglItem;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One group buy: its goods, owner, members and how many are still missing.
 */
@HttpInlet(Conn.COLLAGE_DETAILS)
public class CollageDetailsPost extends BaseAsyPost<CollageDetailBean> {

    public String group_activity_attach_id;

    public CollageDetailsPost(AsyCallBack<CollageDetailBean> back) {
        super(back);
    }

    @Override
    protected CollageDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        CollageDetailBean bean = new CollageDetailBean();
        bean.code = o.optInt("code");
        bean.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // An error returns the bean holding only code and message; this method then sets neither
        // collinglItem nor the goods.
        if (bean.code != 0 || result == null) {
            return bean;
        }
        bean.group_activity_attach_id = result.optString("group_activity_attach_id");
        bean.member_id = result.optString("member_id");
        bean.stillleft = result.optInt("surplus_num");
        bean.collinglItem = new CollinglItem();
        JSONArray members = result.optJSONArray("member_list");
        for (int i = 0; members != null && i < members.length(); i++) {
            // Each member object is mapped whole onto GroupMember, in the order the server sends
            // them.
            bean.collinglItem.list.add(JsonUtil.parseJsonToBean(members.optJSONObject(i).toString(), CollinglItem.GroupMember.class));
        }
        JSONObject goods = result.optJSONObject("goods");
        if (goods != null) {
            GoodItem good = new GoodItem();
            good.id = goods.optString("goods_id");
            good.title = goods.optString("goods_name");
            good.thumb_img = goods.optString("file");
            good.group_price = goods.optString("group_price");
            good.shop_price = goods.optString("shop_price");
            good.group_num = goods.optString("group_num");
            GoodsItem goodsItem = new GoodsItem();
            goodsItem.list.add(good);
            bean.list.add(goodsItem);
        }
        return bean;
    }
}
