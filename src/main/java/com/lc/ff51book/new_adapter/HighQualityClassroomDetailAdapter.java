/*
 * Reuses the hands-on lessons row layout to list NewRecommendCoursesItem courses with a cover,
 * course title and video count. Every row is forced to a white background. setVisiblePlay toggles
 * the small play icon on every row and redraws.
 */
package com.lc.ff51book.new_adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.NewRecommendCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HighQualityClassroomDetailAdapter extends BaseQuickAdapter<NewRecommendCoursesItem, BaseViewHolder> {

    private boolean isVisiblePlay;

    public HighQualityClassroomDetailAdapter(List<NewRecommendCoursesItem> data) {
        super(R.layout.item_hands_on_lessons_view, data);
    }

    public void setVisiblePlay(boolean isVisiblePlay) {
        this.isVisiblePlay = isVisiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, NewRecommendCoursesItem item) {
        // Set on every bind, so the row is white whatever background the shared layout defines.
        holder.setBackgroundColor(R.id.item_parent_view, ContextCompat.getColor(mContext, R.color.white));
        holder.setVisible(R.id.play_icon_small, isVisiblePlay);
        String file = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, file, holder.getView(R.id.item_one_pic_img));
        holder.setText(R.id.item_one_title_tv, item.course_title);
        // For num "8" this reads 共8个视频, the same format as the hands-on lessons list.
        holder.setText(R.id.item_tz_tv, "共" + TextUtil.replaceEmpty(item.num) + "个视频");
        int is_it_free = item.is_it_free;
        // Cleared on every bind, so a recycled row never keeps earlier text in this view.
        holder.setText(R.id.brief_introduction_tv01, "");
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
