/*
 * Binds teacher course items to rows showing a cover image from file and the course_title, and
 * registers item_parent_view so row taps arrive through BaseQuickAdapter's child-click listener.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TeacherCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 讲课列表
 */
public class NTeacherBookListAdapter extends BaseQuickAdapter<TeacherCoursesItem, BaseViewHolder> {
    public NTeacherBookListAdapter(List<TeacherCoursesItem> data) {
        super(R.layout.item_n_teacher_book_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCoursesItem item) {
        // The file value goes through TextUtil.replaceEmpty before GlideLoader loads it into
        // head_iv.
        String imageUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imageUrl, helper.getView(R.id.head_iv));
        helper.setText(R.id.title_tv, item.course_title);
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
