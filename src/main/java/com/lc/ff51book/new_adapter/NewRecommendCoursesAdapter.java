/*
 * Binds recommended course items to rows of cover, title and video count, with one adapter-wide
 * flag showing or hiding the small play icon on every row. setVisiblePlay changes the flag and
 * redraws the whole list.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.NewRecommendCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class NewRecommendCoursesAdapter extends BaseQuickAdapter<NewRecommendCoursesItem, BaseViewHolder> {

    private boolean isVisiblePlay;

    public NewRecommendCoursesAdapter(List<NewRecommendCoursesItem> data) {
        super(R.layout.item_hands_on_lessons_view, data);
    }

    public void setVisiblePlay(boolean visiblePlay) {
        isVisiblePlay = visiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecommendCoursesItem item) {
        // setVisible keeps the icon's space when hidden, so rows keep the same layout either way.
        helper.setVisible(R.id.play_icon_small, isVisiblePlay);
        String imageUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imageUrl, helper.getView(R.id.head_iv));
        helper.setText(R.id.title_tv, item.course_title);
        // For example, num "8" gives 共8个视频.
        helper.setText(R.id.content_tv, "共" + TextUtil.replaceEmpty(item.num) + "个视频");
        int is_it_free = item.is_it_free;
        // Cleared on every bind so a recycled row shows no leftover type text.
        helper.setText(R.id.type_tv, "");
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
