/*
 * Lists courseware handout items with a check image that reflects each item's isSelect flag.
 * Selection can be set to a single row with selectByPosition, or to all or none with selectAll.
 * Both methods rewrite every flag and then redraw the whole list.
 */
package com.lc.ff51book.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TeachingCoursewareDetailItem;
import com.lc.ff51book.utils.TextUtil;

import java.util.List;

/**
 * 课程讲义选择列表适配器
 */
public class TeachingCoursewareDetailAdapter extends BaseQuickAdapter<TeachingCoursewareDetailItem, BaseViewHolder> {
    public TeachingCoursewareDetailAdapter(List<TeachingCoursewareDetailItem> list) {
        super(R.layout.item_teaching_courseware_detail_view,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingCoursewareDetailItem item) {
        // setGone shows the view when its argument is true, so top_line appears on every row
        // except the one at layout position 0.
        helper.setGone(R.id.top_line,helper.getLayoutPosition()!=0);
        helper.setText(R.id.tv, TextUtil.replaceEmpty(item.title));
        helper.setImageResource(R.id.check_box,item.isSelect?R.drawable.courseware_select:R.drawable.courseware_normal);
    }

    /**
     * 刷新选中项
     * @param selectedPosition 选中的位置
     */
    public void selectByPosition(int selectedPosition) {
        // An out-of-range position, for example -1, unselects every row.
        for (int i = 0;i<getData().size();i++) {
            getData().get(i).isSelect = i == selectedPosition;
        }
        notifyDataSetChanged();
    }

    /**
     * 全选事件
     * @param isAll 是否全选
     */
    public void selectAll(boolean isAll) {
        for (int i = 0;i<getData().size();i++) {
            // Overwrites every flag, so a single selection made earlier is lost.
            getData().get(i).isSelect = isAll;
        }
        notifyDataSetChanged();
    }
}
