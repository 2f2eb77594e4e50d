/*
 * Binds listen-book items to rows of cover image, books_title, intro text and a trial-chapter
 * count, with row taps delivered as child clicks on item_parent_view.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class NewBookAdapter extends BaseQuickAdapter<HWListenBookItem, BaseViewHolder> {
    public NewBookAdapter(List<HWListenBookItem> data) {
        super(R.layout.item_new_book_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HWListenBookItem item) {
        String imageUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imageUrl, helper.getView(R.id.head_iv));
        helper.setText(R.id.title_tv, item.books_title);
        helper.setText(R.id.type_tv, TextUtil.replaceEmpty(item.intro));
        // Builds 试听：N个章节 from audition_num after TextUtil.replaceEmpty; for example, "3" gives
        // 试听：3个章节.
        helper.setText(R.id.content_tv, "试听：" + TextUtil.replaceEmpty(item.audition_num) + "个章节");
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
