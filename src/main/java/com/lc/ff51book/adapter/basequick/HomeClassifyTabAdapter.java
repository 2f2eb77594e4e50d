/*
 * Shows home-page classify titles as tabs and colours the selected one with the main colour. The
 * selection lives in each item's isSelect flag and is changed through selectByPosition.
 */
package com.lc.ff51book.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.ClassifyItem;

import java.util.List;

/**
 * 首页分类tab
 */
public class HomeClassifyTabAdapter extends BaseQuickAdapter<ClassifyItem, BaseViewHolder> {
    public HomeClassifyTabAdapter(Context context, List<ClassifyItem> list) {
        super(R.layout.item_collage_tab_view, list);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassifyItem classifyItem) {
        baseViewHolder.setTextColor(R.id.item_one_title_tv, mContext.getResources().getColor(classifyItem.isSelect ? R.color.main_color : R.color.text_black));
        baseViewHolder.setText(R.id.item_one_title_tv, classifyItem.title);
    }

    public void selectByPosition(int selectPosition) {
        // A position at or past the end changes nothing. A negative one, for example -1, clears
        // every flag, because no index equals it.
        if (getData().size() > selectPosition) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).isSelect = selectPosition == i;
            }
            // A full refresh is needed because both the old and the new tab change colour.
            notifyDataSetChanged();
        }

    }
}
