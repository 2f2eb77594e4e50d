/*
 * Shows one filter group's heading as a single row of the screening panel, putting the item's
 * title into the row title through the SimpleSection bind hook.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;

import com.lc.ff51book.entity.ScreenTitleItem;

/**
 * Heading of one filter group in the screening panel.
 */
public class ScreenTextAdapter extends SimpleSection {

    private final ScreenTitleItem item;

    public ScreenTextAdapter(Context context, ScreenTitleItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(Holder holder, int position) {
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // Always one row, since the section is a single heading whatever the item holds.
        return 1;
    }
}
