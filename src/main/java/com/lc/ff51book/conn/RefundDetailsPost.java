/*
 * Builds a RefundDetailInfo for one order goods' refund from the answer's top-level fields and its
 * named sub-objects. The title item is always made once the result is present. The
 * revoke-and-change item is made only for statuses 5.1 and 5.2. Each other section is mapped
 * through section(), so a section missing from the answer stays null and callers test each one
 * before showing it. On a non-zero code or a missing result, only code and message are filled.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.RefundDetailInfo;
import com.lc.ff51book.recycler.item.AmendApplicationItem;
import com.lc.ff51book.recycler.item.RefundDetailAddressItem;
import com.lc.ff51book.recycler.item.RefundDetailBottomItem;
import com.lc.ff51book.recycler.item.RefundDetailExpressItem;
import com.lc.ff51book.recycler.item.RefundDetailExstateItem;
import com.lc.ff51book.recycler.item.RefundDetailFailItem;
import com.lc.ff51book.recycler.item.RefundDetailMoneyItem;
import com.lc.ff51book.recycler.item.RefundDetailTitleItem;
import com.lc.ff51book.recycler.item.RevokeAndChangeItem;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The refund of one ordered goods: its state and time (or seconds left to answer), each section the
 * answer holds (progress, return address, return express, money, refund details, the latest change,
 * the refusal), and, while it waits for the seller (5.1, 5.2), what revoking or changing it needs.
 */
@HttpInlet(Conn.REFUND_DETAILS)
public class RefundDetailsPost extends BaseAsyPost<RefundDetailInfo> {

    /**
     * Read again while parsing: the revoke-and-change item takes its order goods id from here, not
     * from the answer.
     */
    public String order_goods_id;

    public RefundDetailsPost(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        RefundDetailInfo info = new RefundDetailInfo();
        // Code and message are taken before the early return, so a failed answer still carries the
        // server's message.
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return info;
        }
        info.phone = result.optString("phone");
        // 0 when is_get_goods is absent or not a number.
        info.is_get_goods = result.optInt("is_get_goods");
        RefundDetailTitleItem titleItem = new RefundDetailTitleItem();
        titleItem.status = result.optString("status");
        titleItem.time = result.optString("update_time");
        // residue_time is read as an int of seconds left; 0 when absent.
        titleItem.ftime = result.optInt("residue_time");
        titleItem.order_goods_refund_number = result.optString("order_goods_refund_number");
        info.refundDetailTitleItem = titleItem;
        // optString never gives null here (an absent status is ""), so equals is safe. The match
        // is exact text: "5.1" and "5.2" pass, while "5.10" or "5" do not.
        if (titleItem.status.equals("5.1") || titleItem.status.equals("5.2")) {
            RevokeAndChangeItem item = new RevokeAndChangeItem();
            // Copied from the request field above, so it matches the goods this refund was asked
            // for.
            item.order_goods_id = order_goods_id;
            item.goods_name = result.optString("goods_name");
            item.attr = result.optString("attr");
            item.file = result.optString("file");
            item.distribution_type = result.optInt("distribution_type");
            // The item keeps the same status string the title shows.
            item.status = titleItem.status;
            item.order_attach_status = result.optInt("order_attach_status");
            info.revokeAndChangeItem = item;
        }
        info.exstateItem = section(result, "progress", RefundDetailExstateItem.class);
        info.addressItem = section(result, "return_address", RefundDetailAddressItem.class);
        // When the answer has a return_address, the refund id, distribution type and store id are
        // copied onto it from the top of the result. With no address section nothing is copied and
        // addressItem stays null.
        if (info.addressItem != null) {
            info.addressItem.order_goods_refund_id = result.optString("order_goods_refund_id");
            info.addressItem.distribution_type = result.optString("distribution_type");
            info.addressItem.store_id = result.optString("store_id");
        }
        info.expressItem = section(result, "express", RefundDetailExpressItem.class);
        info.moneyItem = section(result, "money", RefundDetailMoneyItem.class);
        info.bottomItem = section(result, "refund_info", RefundDetailBottomItem.class);
        info.amendApplicationItem = section(result, "amend", AmendApplicationItem.class);
        info.failItem = section(result, "fail", RefundDetailFailItem.class);
        return info;
    }

    /** The answer's object of that name as its item, or null when the answer holds none. */
    private static <T> T section(JSONObject result, String name, Class<T> type) {
        JSONObject o = result.optJSONObject(name);
        // optJSONObject gives null for a missing key or a value that is not an object. The found
        // object is turned back into text so JsonUtil can map it into the asked type.
        return o == null ? null : JsonUtil.parseJsonToBean(o.toString(), type);
    }
}
