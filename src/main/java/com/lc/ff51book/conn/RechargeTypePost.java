/*
 * Fetches the pay methods and the pay-password flag, building an Info by hand: each pay_list entry
 * becomes a RechargeTypeItem in answer order, with only the first marked chosen. Both a non-zero
 * code and a missing result give null, so a caller checks for null before using the list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.RechargeTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pay methods offered for an order (type 0) and whether the member has a pay password.
 */
@HttpInlet(Conn.RECHARGE_TYPE)
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {

    /**
     * Which kind of payment the methods are asked for; the class comment gives 0 for an order.
     */
    public String type;

    public RechargeTypePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code or a missing result. The first method starts chosen.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // result is read before code is tested, but either failing gives null; code 0 with no
        // result also gives null.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.has_pay_password = result.optString("has_pay_password");
        JSONArray array = result.optJSONArray("pay_list");
        // A missing pay_list leaves list empty rather than null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                RechargeTypeItem item = new RechargeTypeItem();
                item.type = obj.optString("type");
                item.name = obj.optString("name");
                item.file = obj.optString("file");
                // Only index 0 starts chosen, so a non-empty list has exactly one chosen item; for
                // [balance, card, wallet] the flags are true, false, false.
                item.isChoose = i == 0;
                info.list.add(item);
            }
        }
        return info;
    }

    /**
     * has_pay_password is kept as the answer's text, so callers compare strings.
     */
    public static class Info {
        public String has_pay_password;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }
}
