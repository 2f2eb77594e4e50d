/*
 * Binds EducateArticleItem rows: a picture from the item's file field, the title, the creation
 * time through TextUtil.replaceEmpty and the description through TextUtil.replaceEmpty2.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.EducateArticleItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class EducateArticleAdapter extends BaseQuickAdapter<EducateArticleItem, BaseViewHolder> {

    public EducateArticleAdapter(List<EducateArticleItem> list) {
        super(R.layout.ite_edu_art_view, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EducateArticleItem item) {
        String imgUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imgUrl, holder.getView(R.id.user_head_icon));
        holder.setText(R.id.title_tv, item.title);
        holder.setText(R.id.time_tv, TextUtil.replaceEmpty(item.create_time));
        holder.setText(R.id.descTv, TextUtil.replaceEmpty2(item.describe));
        // Only the whole row is registered for clicks, and the hosting screen receives them as
        // child clicks on item_parent_view.
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
