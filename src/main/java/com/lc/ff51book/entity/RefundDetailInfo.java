/*
 * Groups the parts of a refund detail view: one recycler item object per section, each null until
 * assigned, plus phone, is_get_goods, code and message. A view reading this object should check
 * each section for null, since nothing here fills any of them.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.AmendApplicationItem;
import com.lc.ff51book.recycler.item.RefundDetailAddressItem;
import com.lc.ff51book.recycler.item.RefundDetailBottomItem;
import com.lc.ff51book.recycler.item.RefundDetailExpressItem;
import com.lc.ff51book.recycler.item.RefundDetailExstateItem;
import com.lc.ff51book.recycler.item.RefundDetailFailItem;
import com.lc.ff51book.recycler.item.RefundDetailMoneyItem;
import com.lc.ff51book.recycler.item.RefundDetailTitleItem;
import com.lc.ff51book.recycler.item.RevokeAndChangeItem;

public class RefundDetailInfo {
    public RefundDetailTitleItem refundDetailTitleItem;
    public RefundDetailExstateItem exstateItem;
    public RefundDetailAddressItem addressItem;
    public RefundDetailExpressItem expressItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailBottomItem bottomItem;
    public AmendApplicationItem amendApplicationItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public RefundDetailFailItem failItem;
    public String phone;
    /**
     * is_get_goods is an int, so an unset value reads as 0.
     */
    public int is_get_goods;

    public int code;
    public String message;
}
