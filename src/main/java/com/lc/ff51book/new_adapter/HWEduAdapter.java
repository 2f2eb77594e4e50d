/*
 * Binds HWEduItem rows with a cover, activity title and intro. setVisiblePlay shows or hides the
 * play icon on every row at once and then redraws. The top title appears only in the row at layout
 * position 1.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWEduItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HWEduAdapter extends BaseQuickAdapter<HWEduItem, BaseViewHolder> {

    private boolean isVisiblePlay;


    public HWEduAdapter(List<HWEduItem> data) {
        super(R.layout.item_hw_edu_view, data);
    }

    public void setVisiblePlay(boolean isVisiblePlay) {
        this.isVisiblePlay = isVisiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HWEduItem item) {
        holder.setVisible(R.id.play_icon_small, isVisiblePlay);
        // setGone keeps top_title_tv only when the layout position is 1 and removes it from layout
        // everywhere else. The position counts any header views BaseQuickAdapter has added.
        holder.setGone(R.id.top_title_tv, holder.getLayoutPosition() == 1);
        String file = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, file, holder.getView(R.id.item_one_pic_img));
        holder.setText(R.id.item_one_title_tv, item.activity_title);
        holder.setText(R.id.item_tz_tv, TextUtil.replaceEmpty(item.activity_intro));
        holder.addOnClickListener(R.id.item_parent_view);
        // Both the whole row and the top title are child-click targets, so a listener tells them
        // apart by view id.
        holder.addOnClickListener(R.id.top_title_tv);
    }
}
