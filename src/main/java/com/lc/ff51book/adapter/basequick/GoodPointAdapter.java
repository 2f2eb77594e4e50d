/*
 * Binds points-goods data beans to list rows and shows only each bean's image, loaded by
 * GlideLoader from getFile.
 */
package com.lc.ff51book.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {

    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PointGoodListModel.ResultBean.DataBean dataBean) {
        // Only the image is bound, and no child clicks are registered for these rows.
        GlideLoader.getInstance().load(mContext, dataBean.getFile(), (ImageView) baseViewHolder.getView(R.id.iv));

    }
}
