package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.recycler.item.CollageOrderItem;

import java.util.List;

/**
 * The user's group-buy orders, one row each.
 */
public class CollageOrderView extends SimpleSection {

    public List<CollageOrderItem> wntjItem;

    public CollageOrderView(Context context, List<CollageOrderItem> wntjItem) {
        super(context);
        this.wntjItem = wntjItem;
    }

    @Override
    protected void bind(Holder holder, int position) {
        holder.title.setText("拼团订单 " + (position + 1));
    }

    @Override
    public int getItemCount() {
        return wntjItem == null ? 0 : wntjItem.size();
    }
}
