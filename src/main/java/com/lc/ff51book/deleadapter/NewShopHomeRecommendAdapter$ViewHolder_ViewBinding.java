/*
 * Connects the two-card NewShopHomeRecommendAdapter.ViewHolder to its row views. The constructor
 * looks up eighteen views by id: nine for the first card, and a matching nine with the suffix 2
 * for the second card. unbind sets all of them to null. The ids and field names must stay in step
 * with the holder's @BindView annotations, because ButterKnife.bind in that holder runs this
 * constructor.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewShopHomeRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewShopHomeRecommendAdapter.ViewHolder target;

    @UiThread
    public NewShopHomeRecommendAdapter$ViewHolder_ViewBinding(NewShopHomeRecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the inflated layout lacks the id or the view is of
        // another class, and it puts the quoted field description in the message. So a layout
        // missing any one of these ids fails when the holder is created, not when a row is bound.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
        target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceShop = Utils.findRequiredViewAsType(source, R.id.tv_price_shop, "field 'tvPriceShop'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        // Second card's views, which mirror the first card field by field with ids ending in 2.
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", RoundedImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvLabelOne2 = Utils.findRequiredViewAsType(source, R.id.tv_label_one2, "field 'tvLabelOne2'", TextView.class);
        target.tvLabelTwo2 = Utils.findRequiredViewAsType(source, R.id.tv_label_two2, "field 'tvLabelTwo2'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvPriceShop2 = Utils.findRequiredViewAsType(source, R.id.tv_price_shop2, "field 'tvPriceShop2'", TextView.class);
        target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action2, "field 'ivAction2'", ImageView.class);
        target.llTagContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_container2, "field 'llTagContainer2'", LinearLayout.class);
        target.parent2 = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'parent2'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewShopHomeRecommendAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds: target is nulled before the fields, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference stops the holder from keeping the row's views after unbinding.
        target.iv = null;
        target.tvName = null;
        target.tvLabelOne = null;
        target.tvLabelTwo = null;
        target.tvPrice = null;
        target.tvPriceShop = null;
        target.ivAction = null;
        target.llTagContainer = null;
        target.parent = null;
        target.iv2 = null;
        target.tvName2 = null;
        target.tvLabelOne2 = null;
        target.tvLabelTwo2 = null;
        target.tvPrice2 = null;
        target.tvPriceShop2 = null;
        target.ivAction2 = null;
        target.llTagContainer2 = null;
        target.parent2 = null;
    }
}
