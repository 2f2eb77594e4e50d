/*
 * Fills each row of a course list from a TeacherCoursesItem. The item's file value is loaded as
 * the icon, course_title becomes the title, and the row's parent view is registered for child
 * clicks. Those clicks are then handled by the adapter's child-click listener.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TeacherCoursesItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class TeacherBookListAdapter extends BaseQuickAdapter<TeacherCoursesItem, BaseViewHolder> {

    public TeacherBookListAdapter(List<TeacherCoursesItem> data) {
        super(R.layout.item_teacher_book_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCoursesItem item) {
        // The file value passes through TextUtil.replaceEmpty before loading, so GlideLoader
        // receives the normalised string rather than the raw field.
        String url = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, url, (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.course_title);
        helper.addOnClickListener(R.id.item_parent_view);
    }
}
