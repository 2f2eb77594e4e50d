/*
 * Renders filter tabs whose label colour and arrow icon follow TabDataItem.isSelected. A selected
 * tab shows main_color text and the orange arrow; the others show black text and the grey arrow.
 * Taps on mainteance_tab_layout are sent out as child clicks. selectItemByPosition makes the given
 * index the only selected tab before redrawing.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.TabDataItem;

import java.util.List;

public class HandsOnLessonsTabSlidingAdapter extends BaseQuickAdapter<TabDataItem, BaseViewHolder> {


    public HandsOnLessonsTabSlidingAdapter(List<TabDataItem> data) {
        super(R.layout.item_hands_on_lessons_tab_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabDataItem item) {
        ImageView item_one_img_img = holder.getView(R.id.mainteance_tab_img);
        TextView item_one_title_tv = holder.getView(R.id.mainteance_tab_tv);
        item_one_title_tv.setText(item.title);
        item_one_title_tv.setTextColor(mContext.getResources().getColor(item.isSelected ? R.color.main_color : R.color.text_black));
        // Both branches set an image, so a recycled view always gets the icon that matches its
        // item.
        item_one_img_img.setImageResource(item.isSelected ? R.drawable.orange_down : R.mipmap.arrow_down_gray);
        holder.addOnClickListener(R.id.mainteance_tab_layout);
    }

    public void selectItemByPosition(int position) {
        for (int index = 0; index < getData().size(); index++) {
            // With four tabs and position 2, indices 0, 1 and 3 become false and index 2 becomes
            // true, whatever the earlier flags were.
            getData().get(index).isSelected = index == position;
        }
        notifyDataSetChanged();
    }
}
