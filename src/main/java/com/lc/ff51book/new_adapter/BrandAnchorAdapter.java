/*
 * Binds HWListenBookItem rows into an anchor list: an image from the item's file field, the title
 * from books_title, and two fixed lines for skills and introduction.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class BrandAnchorAdapter extends BaseQuickAdapter<HWListenBookItem, BaseViewHolder> {

    public BrandAnchorAdapter(List<HWListenBookItem> list) {
        super(R.layout.item_brand_anchor_view, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HWListenBookItem item) {
        String imgUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imgUrl, holder.getView(R.id.user_head_icon));
        holder.setText(R.id.title_tv, item.books_title);
        // Both description lines are constant text and do not read the item.
        holder.setText(R.id.author_name_tv,"擅长书籍：-");
        holder.setText(R.id.descTv,"主播简介：-");
        // A tap on the row reaches the hosting screen as a child click.
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
