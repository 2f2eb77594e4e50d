/*
 * Lists points-shop goods in item_integral_goods_view rows, each showing the goods image, its name
 * and its points price.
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

public class IntegralBottomGoodsAdapter extends BaseQuickAdapter<IntegralGoodsItem,BaseViewHolder> {

    private boolean isListType;//是否是列表类型
    /**
     * Stores the display mode and rebinds every row so the change shows at once.
     */
    public void setListType(boolean isListshow) {
        isListType = isListshow;
        notifyDataSetChanged();
    }

    public IntegralBottomGoodsAdapter( List<IntegralGoodsItem> data,boolean isListType) {
        super(R.layout.item_integral_goods_view, data);
        this.isListType=isListType;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsItem item) {

        GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_grid_goods_img));
        helper.setText(R.id.item_grid_goods_name_tv,item.integral_name);
        // The price line is built by TextUtil.getHtmlTextview from the item's points value, the
        // colour string and the unit text "积分", with an empty suffix.
        helper.setText(R.id.item_grid_goods_price_tv,  TextUtil.getHtmlTextview(mContext, "#bbbbbb",
                item.integral, "积分", ""));


    }

}
