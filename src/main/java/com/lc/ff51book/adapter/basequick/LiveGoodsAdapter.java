/*
 * Binds live-stream goods rows with an image, a name, and a price formatted by
 * MoneyUtils.getYMoney from shop_price. The whole row and its rob_now button are registered as
 * child clicks for the owner to handle.
 */
package com.lc.ff51book.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.LiveGoodsItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class LiveGoodsAdapter extends BaseQuickAdapter<LiveGoodsItem, BaseViewHolder> {
    public LiveGoodsAdapter(List<LiveGoodsItem> data) {
        super(R.layout.item_live_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsItem item) {
        // A null or empty file skips loading, and the image is cleared so a recycled row does not
        // show another item's picture.
        if (!TextUtils.isEmpty(item.file))
            GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_list_goods_img));
        else
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_list_goods_img));
        helper.setText(R.id.item_list_goods_name_tv, item.goods_name);
        helper.setText(R.id.item_list_goods_price_tv, MoneyUtils.getYMoney(item.shop_price));
        // Both clicks go to the owner's child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.item_list_goods_layout);
        helper.addOnClickListener(R.id.rob_now);
    }

}
