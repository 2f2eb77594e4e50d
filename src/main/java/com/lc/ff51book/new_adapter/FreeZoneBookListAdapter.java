/*
 * Binds each HWListenBookItem to an item_free_zone_book_list_view row. GlideLoader loads the cover
 * from the file value after TextUtil.replaceEmpty, and the row shows books_title. item_parent_view
 * is registered as a child-click target, so BaseQuickAdapter's child-click listener receives taps
 * on it.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class FreeZoneBookListAdapter extends BaseQuickAdapter<HWListenBookItem, BaseViewHolder> {


    public FreeZoneBookListAdapter(List<HWListenBookItem> data) {
        super(R.layout.item_free_zone_book_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HWListenBookItem bookItem) {
        String file = TextUtil.replaceEmpty(bookItem.file);
        GlideLoader.getInstance().load(mContext, file, holder.getView(R.id.item_one_pic_img));
        holder.setText(R.id.item_one_title_tv, bookItem.books_title);
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
