/*
 * Binds each TeacherStyleItem to an item_teacher_style_view row. The row shows a photo, a title, a
 * school/major block and a description, and the parent view is registered for child clicks. Labels
 * are written inline, and each text field goes through TextUtil.replaceEmpty before it is joined
 * to its label.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TeacherStyleItem;
import com.lc.ff51book.utils.MyImageUtil;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class TeacherStyleAdapter extends BaseQuickAdapter<TeacherStyleItem, BaseViewHolder> {

    public TeacherStyleAdapter(List<TeacherStyleItem> data) {
        super(R.layout.item_teacher_style_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherStyleItem item) {

        // The photo address is built by MyImageUtil.getImageUrl from item.file, unlike the course
        // list, which passes the raw field through replaceEmpty.
        GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.file), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.teacher_title);
        // School and major share one TextView, split by a newline. For school "A" and major "B",
        // the view shows two lines: 毕业学校：A and 专业：B.
        helper.setText(R.id.tv_school, "毕业学校：" + TextUtil.replaceEmpty(item.school) + "\n专业：" + TextUtil.replaceEmpty(item.majors));
        helper.setText(R.id.tv_content, "简介：" + TextUtil.replaceEmpty(item.teacher_description));

        helper.addOnClickListener(R.id.item_parent_view);
    }
}
