package com.lc.ff51book.conn;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.item.NewRimeItem;
import com.lc.ff51book.recycler.item.RushGoodsInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the goods of a time-limited sale interval (type 0 all goods, 1 books), with the
 * interval's countdown.
 */
@HttpInlet(Conn.RUSH_GOODS)
public class RushGoodsPost extends BaseAsyPost<RushGoodsInfo> {

    public String interval_id;
    public int type;
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code or a missing result. The interval's countdown is in seconds;
     * states "1" means the sale is on, any other that it has not begun. With no goods, asyList holds the empty view's
     * picture and text.
     */
    @Override
    protected RushGoodsInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        RushGoodsInfo info = new RushGoodsInfo();
        info.code = 0;
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONObject interval = result.optJSONObject("interval");
        if (interval != null) {
            info.newRimeItem = new NewRimeItem();
            info.newRimeItem.time = interval.optInt("count_down");
            info.newRimeItem.states = interval.optString("states");
        }
        String states = info.newRimeItem != null ? info.newRimeItem.states : "";
        JSONArray data = result.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.optJSONObject(i);
                GoodItem item = new GoodItem();
                item.id = obj.optString("goods_id");
                item.title = obj.optString("goods_name");
                item.thumb_img = obj.optString("file");
                item.shop_price = obj.optString("shop_price");
                item.limit_price = obj.optString("time_limit_price");
                item.available_sale = obj.optDouble("available_sale", 0);
                item.exchange_num = obj.optDouble("exchange_num", 0);
                item.set_num = obj.optInt("set_num");
                item.set_status = obj.optInt("set_status");
                item.states = states;
                info.goodItems.add(item);
            }
        }
        if (info.goodItems.size() == 0) {
            info.asyList = new AsyViewLayout.AsyList();
            info.asyList.comeType = "0";
            info.asyList.list.add(R.mipmap.no_search);
            info.asyList.list.add(R.string.no_search_good);
        }
        return info;
    }
}
