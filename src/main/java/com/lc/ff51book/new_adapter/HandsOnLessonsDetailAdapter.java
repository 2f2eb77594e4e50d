/*
 * One row layout serves three display modes, and current_type picks one mode for the whole list.
 * Mode 0 shows video details in item_child_view01. Mode 2 shows the course cover, title and video
 * count in item_child_view03. Mode 1 shows neither block. setCurrent_type switches the mode and
 * redraws every row.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.NewRecommendCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HandsOnLessonsDetailAdapter extends BaseQuickAdapter<NewRecommendCoursesItem, BaseViewHolder> {

    private int current_type;

    public HandsOnLessonsDetailAdapter(List<NewRecommendCoursesItem> data, int current_type) {
        super(R.layout.item_hands_on_lessons_detail_view, data);
        this.current_type = current_type;
    }

    public void setCurrent_type(int current_type) {
        this.current_type = current_type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, NewRecommendCoursesItem item) {
        // Both blocks are hidden first, so a recycled row never keeps the block from an earlier
        // mode; each case then shows only its own block.
        holder.setGone(R.id.item_child_view01, false);
        holder.setGone(R.id.item_child_view03, false);
        switch (current_type) {
            case 0:
                holder.setGone(R.id.item_child_view01, true);
                holder.setText(R.id.item_one_title_tv, item.video_title);
                holder.setText(R.id.item_tz_tv, "视频时长" + item.video_times);
                holder.setText(R.id.brief_introduction_tv01, item.video_intro);
                break;
            case 1:
                break;
            case 2:
                holder.setGone(R.id.item_child_view03, true);
                String file = TextUtil.replaceEmpty(item.file);
                GlideLoader.getInstance().load(mContext, file, holder.getView(R.id.item_img03));
                holder.setText(R.id.title_tv03, item.course_title);
                holder.setText(R.id.content_tv03, "共" + TextUtil.replaceEmpty(item.num) + "个视频");
                int is_it_free = item.is_it_free;
                // type_tv03 is cleared on every mode-2 bind, so a recycled row never shows earlier
                // text there.
                holder.setText(R.id.type_tv03, "");
                holder.addOnClickListener(R.id.item_parent_view);
                break;
        }
        // The row click is registered in every mode, including mode 1, where no block is visible.
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
