/*
 * Binds the goods of one limited-time slot into SimpleSection rows. setData swaps in another
 * slot's goods and redraws, and a tap opens GoodDeatilsActivity for that goods.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.entity.HomeDataBean;

import java.util.List;

/**
 * Goods of one limited-time slot (picture, name, sale price, normal price); a tap opens the goods.
 */
public class HomeLimitListAdapter extends SimpleSection {

    private List<HomeDataBean.DataBean.LimitBean.ListBean> list;
    private int slot;

    public HomeLimitListAdapter(Context context, List<HomeDataBean.DataBean.LimitBean.ListBean> list, int slot) {
        super(context);
        this.list = list;
        this.slot = slot;
    }

    /**
     * Replaces the list and the slot together, then redraws every row. The list is kept by
     * reference, not copied.
     */
    public void setData(List<HomeDataBean.DataBean.LimitBean.ListBean> list, int slot) {
        this.list = list;
        this.slot = slot;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(Holder holder, int position) {
        final HomeDataBean.DataBean.LimitBean.ListBean item = list.get(position);
        holder.image(item.getFile());
        holder.title.setText(item.getGoods_name());
        // sub holds the regular shop price and end holds the time-limit price.
        holder.sub.setText("¥" + item.getShop_price());
        holder.end.setText("¥" + item.getTime_limit_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the id into a string before it goes under integral_order_id.
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", item.getGoods_id() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
