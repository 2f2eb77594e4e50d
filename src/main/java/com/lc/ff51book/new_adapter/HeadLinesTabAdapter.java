/*
 * Draws category tabs from HomeTouTypeItem. The title is coloured, and the bottom underline is
 * shown, only for items whose isSelect is true. The selection state lives in the items, so a
 * caller moves it by changing isSelect and notifying the adapter.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.HomeTouTypeItem;

import java.util.List;

public class HeadLinesTabAdapter extends BaseQuickAdapter<HomeTouTypeItem, BaseViewHolder> {


    private Context context;

    public HeadLinesTabAdapter(Context context, List<HomeTouTypeItem> data) {
        super(R.layout.item_collage_tab_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTouTypeItem item) {
        // Colour and underline are both set on every bind, so a recycled tab drops any earlier
        // highlight.
        holder.setTextColor(R.id.item_one_title_tv, mContext.getResources().getColor(item.isSelect ? R.color.main_color : R.color.text_black));
        holder.setText(R.id.item_one_title_tv, item.title);
        holder.setVisible(R.id.bottom_line, item.isSelect);
    }
}
