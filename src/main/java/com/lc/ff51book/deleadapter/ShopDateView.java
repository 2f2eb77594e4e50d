/*
 * Shows one heading row carrying the item's time text in the SimpleSection row layout; the base
 * class clears the row before bind sets the title.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.recycler.item.ShopDateItem;

/**
 * Date heading above the new goods of that day.
 */
public class ShopDateView extends SimpleSection {

    private final ShopDateItem item;

    public ShopDateView(Context context, ShopDateItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(Holder holder, int position) {
        holder.title.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // One row per section.
        return 1;
    }
}
