/*
 * Binds message items to rows of item_new_msg, setting each row's title text and putting its
 * date_time into make_up_time_tv; no clicks are registered.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MessageItem;

import java.util.List;

public class NewMessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {


    private int status;

    private Context context;

    public NewMessageAdapter(Context context, List<MessageItem> data) {
        super(R.layout.item_new_msg, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        // Both values are shown exactly as the item holds them, with no empty-value substitution.
        helper.setText(R.id.title_tv, item.title);
        helper.setText(R.id.make_up_time_tv, item.date_time);
    }
}
