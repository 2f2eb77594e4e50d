/*
 * Renders coupon rows: each row shows the price, a spending threshold or a no-threshold label, the
 * title and a start-end date range, and its status widgets depend on one adapter-wide status
 * value. setStatus changes that value for every row at once and redraws the list. Taps on the
 * status text reach the host through BaseQuickAdapter's child-click listener.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.CouponItemData;
import com.lc.ff51book.utils.MoneyUtils;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<CouponItemData, BaseViewHolder> {

    /**
     * Shared by all rows; 0 shows the status text, and any other value shows the status image
     * instead.
     */
    private int status;

    private Context context;

    public MyCouponAdapter(Context context, List<CouponItemData> data) {
        super(R.layout.item_coupon_list_view, data);
        this.context = context;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItemData item) {
        helper.setText(R.id.item_coupon_price_tv, MoneyUtils.getYMoney2(item.actual_price));
        // Double.valueOf throws on a null or non-numeric full_subtraction_price; a positive value
        // such as "50" yields 满50元可用.
        if (Double.valueOf(item.full_subtraction_price) > 0)
            helper.setText(R.id.item_coupon_full_price_tv, "满" + item.full_subtraction_price + "元可用");
        else
            helper.setText(R.id.item_coupon_full_price_tv, "无门槛");
        helper.setText(R.id.item_coupon_title_tv, item.title);
        String time_start = MoneyUtils.ChangeLineToPoint(item.start_time, "-", ".");
        String time_end = MoneyUtils.ChangeLineToPoint(item.end_time, "-", ".");
        helper.setText(R.id.item_coupon_time_tv, time_start + "-" + time_end);
        helper.setGone(R.id.item_coupon_status_tv, status == 0);
        helper.setGone(R.id.status_img, status != 0);
        // Status 2 picks hb_ygq, and every other status picks hb_ysy.
        helper.setImageResource(R.id.status_img, status == 2 ? R.mipmap.hb_ygq : R.mipmap.hb_ysy);
        helper.addOnClickListener(R.id.item_coupon_status_tv);

    }
}
