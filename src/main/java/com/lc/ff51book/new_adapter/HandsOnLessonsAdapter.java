/*
 * Binds HandsOnLessonsItem rows with a cover, a title and a video-count line. setVisiblePlay lets
 * the caller toggle the small play icon on all rows at once, and it redraws every row.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HandsOnLessonsItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HandsOnLessonsAdapter extends BaseQuickAdapter<HandsOnLessonsItem, BaseViewHolder> {

    private boolean isVisiblePlay;

    public HandsOnLessonsAdapter(List<HandsOnLessonsItem> data) {
        super(R.layout.item_hands_on_lessons_view, data);
    }

    public void setVisiblePlay(boolean isVisiblePlay) {
        this.isVisiblePlay = isVisiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HandsOnLessonsItem item) {
        holder.setVisible(R.id.play_icon_small, isVisiblePlay);

        String file = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, file, holder.getView(R.id.item_one_pic_img));
        holder.setText(R.id.item_one_title_tv, item.title);
        // Builds the count text around num after replaceEmpty. For num "12" the row reads 共12个视频.
        holder.setText(R.id.item_tz_tv, "共" + TextUtil.replaceEmpty(item.num) + "个视频");
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
