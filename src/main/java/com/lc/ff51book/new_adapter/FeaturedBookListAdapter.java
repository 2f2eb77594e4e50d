/*
 * Binds each HWListenBookItem to an item_featured_book_list_view row. The cover comes from the
 * file field, passed through TextUtil.replaceEmpty and loaded by GlideLoader, and the title comes
 * from books_title. Taps on item_parent_view are registered as child clicks, which
 * BaseQuickAdapter forwards to its child-click listener.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class FeaturedBookListAdapter extends BaseQuickAdapter<HWListenBookItem, BaseViewHolder>{


    public FeaturedBookListAdapter(List<HWListenBookItem> data) {
        super(R.layout.item_featured_book_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HWListenBookItem bookItem) {
        String file =  TextUtil.replaceEmpty(bookItem.file);
        GlideLoader.getInstance().load(mContext,file,holder.getView(R.id.item_one_pic_img));
        holder.setText(R.id.item_one_title_tv,bookItem.books_title);
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
