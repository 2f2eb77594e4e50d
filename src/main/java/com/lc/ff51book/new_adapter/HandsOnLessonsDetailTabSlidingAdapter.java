/*
 * Shows tabs from TabDataItem. The selected tab gets the main colour and its indicator image.
 * selectItemByPosition rewrites every item's isSelected so that only the given index is selected,
 * and then redraws.
 */
package com.lc.ff51book.new_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TabDataItem;

import java.util.List;

public class HandsOnLessonsDetailTabSlidingAdapter extends BaseQuickAdapter<TabDataItem, BaseViewHolder> {


    public HandsOnLessonsDetailTabSlidingAdapter(List<TabDataItem> data) {
        super(R.layout.item_hands_on_lessons_detail_tab_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabDataItem item) {
        TextView item_one_title_tv = holder.getView(R.id.mainteance_tab_tv);
        item_one_title_tv.setText(item.title);
        item_one_title_tv.setTextColor(mContext.getResources().getColor(item.isSelected ? R.color.main_color : R.color.text_black));
        // setVisible hides the indicator as INVISIBLE, so every tab keeps the same height.
        holder.setVisible(R.id.mainteance_tab_img, item.isSelected);
        holder.addOnClickListener(R.id.mainteance_tab_layout);
    }

    public void selectItemByPosition(int position) {
        for (int index = 0; index < getData().size(); index++) {
            // An out-of-range position, such as -1 or the list size, leaves no tab selected rather
            // than throwing.
            getData().get(index).isSelected = index == position;
        }
        notifyDataSetChanged();
    }
}
