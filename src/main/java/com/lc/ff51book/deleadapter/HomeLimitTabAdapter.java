/*
 * Binds the sale's time slots as tabs sized to their text. The highlight comes from each slot's
 * isSelect flag. A tap only reports the index to the listener, so the caller must update the flags
 * and refresh to move the highlight.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.HomeDataBean;

import java.util.List;

/**
 * Time-slot tabs of the limited-time sale; a tap reports the slot's index.
 */
public class HomeLimitTabAdapter extends SimpleSection {

    /**
     * A class with an empty default rather than an interface, so callers override only onSelect.
     */
    public static class OnTabSelectListener {
        public void onSelect(int position) {
        }
    }

    private final List<HomeDataBean.DataBean.LimitBean> list;
    private OnTabSelectListener listener;

    public HomeLimitTabAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> list) {
        super(context);
        this.list = list;
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int layout() {
        return R.layout.item_parts_cell;
    }

    @Override
    protected void bind(Holder holder, final int position) {
        HomeDataBean.DataBean.LimitBean item = list.get(position);
        // Overrides the cell layout's width so each tab is as wide as its name.
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.title.setText(item.getInterval_name());
        holder.title.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.parts_accent : R.color.parts_text));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is ignored. position is the value captured at bind
                // time.
                if (listener != null) listener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
