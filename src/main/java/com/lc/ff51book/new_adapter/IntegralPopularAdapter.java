/*
 * Shows popular points-shop goods in the same row layout as the bottom goods list, binding each
 * item's image, name and points price, with no display-mode switch.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.IntegralGoodsItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class IntegralPopularAdapter  extends BaseQuickAdapter<IntegralGoodsItem,BaseViewHolder> {

    public IntegralPopularAdapter(List<IntegralGoodsItem> data) {
        super(R.layout.item_integral_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsItem item) {

        GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_grid_goods_img));
        helper.setText(R.id.item_grid_goods_name_tv,item.integral_name);
        // Same price formatting as IntegralBottomGoodsAdapter: the points value plus "积分", built
        // through TextUtil.getHtmlTextview.
        helper.setText(R.id.item_grid_goods_price_tv,  TextUtil.getHtmlTextview(mContext, "#bbbbbb",
                item.integral, "积分", ""));


    }

}
