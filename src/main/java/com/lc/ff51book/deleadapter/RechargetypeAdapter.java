/*
 * Binds the payment ways into rows whose mark and background follow isChoose. A tap makes the
 * tapped way the single chosen one, redraws all rows and reports it.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.RechargeTypeItem;

import java.util.List;

/**
 * Payment ways of the checkout; a tap makes that way the only chosen one and reports it.
 */
public class RechargetypeAdapter extends SimpleSection {

    /**
     * Empty default so callers override only type.
     */
    public static class OnType {
        public void type(RechargeTypeItem item) {
        }
    }

    private final List<RechargeTypeItem> list;
    private final OnType onType;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        super(context);
        this.list = list;
        this.onType = onType;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        holder.title.setText(item.name);
        holder.end.setText(item.isChoose ? "●" : "○");
        holder.itemView.setBackgroundColor(context.getResources().getColor(item.isChoose ? R.color.parts_selected : R.color.parts_white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity. With three ways and the second tapped, the flags become
                // false, true, false, so exactly one way stays chosen.
                for (RechargeTypeItem i : list) i.isChoose = i == item;
                notifyDataSetChanged();
                // Reported after the flags and rows are updated. A null onType skips the report.
                if (onType != null) onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
