/*
 * Binds recommended course items to rows of image, title and text, and shows a section title above
 * only one row; row taps reach the host as child clicks on item_parent_view.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.RecommendedCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class RecommendedCoursesAdapter extends BaseQuickAdapter<RecommendedCoursesItem, BaseViewHolder> {
    public RecommendedCoursesAdapter(List<RecommendedCoursesItem> data) {
        super(R.layout.item_recommended_courses_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedCoursesItem item) {
        int position = helper.getLayoutPosition();
        // Only layout position 1, the second row, shows top_title_tv; setGone removes it from
        // every other row, which also clears it from recycled views.
        boolean showTitle = helper.getLayoutPosition() == 1;
        helper.setGone(R.id.top_title_tv, showTitle);
        // The image URL comes from recomme_file via TextUtil.replaceEmpty.
        String imageUrl = TextUtil.replaceEmpty(item.recomme_file);
        GlideLoader.getInstance().load(mContext, imageUrl, helper.getView(R.id.head_iv));
        // The title view shows goods_id as its text.
        helper.setText(R.id.title_tv, item.goods_id);
        helper.setText(R.id.make_up_time_tv, "2022" + "/" + position + "/01");
        helper.setText(R.id.content_tv, "\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb\u7b80\u4ecb");
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
