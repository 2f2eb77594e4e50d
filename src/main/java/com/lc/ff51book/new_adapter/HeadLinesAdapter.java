/*
 * Lists HeadLinesItem entries in item_head_line rows, showing only each item's title.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.HeadLinesItem;

import java.util.List;

public class HeadLinesAdapter extends BaseQuickAdapter<HeadLinesItem, BaseViewHolder> {


    private int status;
    private Context context;

    public HeadLinesAdapter(Context context, List<HeadLinesItem> data) {
        super(R.layout.item_head_line, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HeadLinesItem item) {
        // No child views are registered for child clicks here, so only whole-item click handling
        // applies.
        holder.setText(R.id.item_one_title_tv, item.title);

    }
}
