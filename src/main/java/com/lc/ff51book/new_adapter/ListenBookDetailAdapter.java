/*
 * Lists the chapters of an audiobook and numbers each row by its layout position. Free chapters
 * are marked by colour and icon, paid ones get a "收费" label, and both the row and its icon report
 * taps.
 */
package com.lc.ff51book.new_adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.ListenBookDetailItem;

import java.util.List;

public class ListenBookDetailAdapter extends BaseQuickAdapter<ListenBookDetailItem,BaseViewHolder> {

    public ListenBookDetailAdapter(List<ListenBookDetailItem> data) {
        super(R.layout.item_listen_book_detail_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookDetailItem item) {
        // The top title shows only on the row at layout position 1 and is gone on all other rows.
        helper.setGone(R.id.top_title_tv,helper.getLayoutPosition()==1);
        helper.setText(R.id.lessons_name_tv,item.title);
        helper.setText(R.id.time_tv,"");
        // The number is the layout position itself, so a row at position 3 shows "3".
        helper.setText(R.id.num_tv,""+helper.getLayoutPosition());
        boolean isFree=item.is_it_free==1;
        helper.setTextColor(R.id.num_tv, ContextCompat.getColor(mContext,isFree?R.color.main_color:R.color.text_gray_dark));

        helper.setBackgroundRes(R.id.head_img,isFree?R.drawable.all_chapters_icon:R.drawable.all_chapters_icon02);
        helper.setText(R.id.head_img,isFree?"":"收费");

        helper.addOnClickListener(R.id.item_parent_view);
        helper.addOnClickListener(R.id.head_img);


    }

}
