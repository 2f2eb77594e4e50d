/*
 * Draws the points-shop category tabs. Each item's isSelect flag picks the title colour and shows
 * the underline, so the caller changes the selected tab by updating the flags and notifying the
 * adapter.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.ClassilyItem;

import java.util.List;

public class IntegralShopTabAdapter extends BaseQuickAdapter<ClassilyItem,BaseViewHolder> {

    private Context context;
    public IntegralShopTabAdapter(Context context, List<ClassilyItem> data) {
        super(R.layout.item_collage_tab_view, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassilyItem item) {
        helper.setTextColor(R.id.item_one_title_tv,mContext.getResources().getColor(item.isSelect?R.color.main_color: R.color.text_black));
        helper.setText(R.id.item_one_title_tv,item.title);

        // In this library setVisible(false) uses INVISIBLE, so unselected tabs keep the
        // underline's space and all tabs stay the same height.
        helper.setVisible(R.id.bottom_line,item.isSelect);
    }
}
