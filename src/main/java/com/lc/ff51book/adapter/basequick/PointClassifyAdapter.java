/*
 * Draws points-classify tabs whose text colour and indicator view follow each bean's isSelect
 * flag. Selected tabs get the main colour and a visible indicator, and the others get colour s20.
 */
package com.lc.ff51book.adapter.basequick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {

    public PointClassifyAdapter(int layoutResId, List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PointClassfyModel.ResultBean o) {

        TextView tv = baseViewHolder.getView(R.id.tv);
        tv.setTextColor(o.isSelect() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.s20));
        // BaseViewHolder.setVisible hides the view as INVISIBLE rather than GONE, so unselected
        // tabs keep the indicator's space.
        baseViewHolder.setVisible(R.id.view, o.isSelect());
        tv.setText(o.getTitle());
    }

}
