/*
 * Shows each group-buy order as a row with image, goods name, group size, state text and price.
 * Clicking a row opens CollageDetailsActivity for that group. The row count follows the list given
 * at construction, and a null list shows no rows.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.recycler.item.CollageOrderItem;

import java.util.List;

/**
 * The user's group-buy orders, one row each: goods, group size and state, group price; a row opens
 * its group.
 */
public class CollageOrderView extends SimpleSection {

    /**
     * Held as given, not copied, so changes made to the list outside show on the next bind.
     */
    public List<CollageOrderItem> wntjItem;

    public CollageOrderView(Context context, List<CollageOrderItem> wntjItem) {
        super(context);
        this.wntjItem = wntjItem;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final CollageOrderItem item = wntjItem.get(position);
        holder.image(item.file);
        holder.title.setText(item.goods_name);
        // Status "1" reads 拼团中, "2" reads 拼团成功, and any other value, "" included, reads 拼团失败;
        // group_num 3 with status "2" shows "3人团  拼团成功".
        holder.sub.setText(item.group_num + "人团  " + ("1".equals(item.status) ? "拼团中" : "2".equals(item.status) ? "拼团成功" : "拼团失败"));
        holder.end.setText("¥" + item.group_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's attach id is put under the extra key "integral_order_id", so the
                // opened screen must read that key.
                context.startActivity(new Intent(context, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", item.group_activity_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so bind is never called for it.
        return wntjItem == null ? 0 : wntjItem.size();
    }
}
