/*
 * Feeds shop banners to a youth banner: each page is a rounded image loaded from the item's file
 * URL, and a tap opens a screen chosen by the item's type string. The constructor's Context serves
 * both image loading and starting activities. Utils.notFastClick gates every tap before any
 * navigation.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.lc.ff51book.utils.MyImageUtil;
import com.lc.ff51book.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class NewImageNetAdapter extends BannerAdapter<ShopBannerItem, ImageHolder> {
    private Context context;

    public NewImageNetAdapter(Context context, List<ShopBannerItem> data) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root is cast to RoundedImageView, so item_banner_image_view must have one
        // as its root.
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, final ShopBannerItem item, int position, int size) {
        GlideLoader.getInstance().load(context, MyImageUtil.getImageUrl(item.file), holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    /**
                     * 0:站内链接  1商品  2积分商城  其他无跳转
                     */
                    int methodName = -1;
                    // type must not be null, since a switch on a null String throws
                    // NullPointerException.
                    String type = item.type;
                    // Maps type to an action: "0" gives 0, "1" gives 1, "2" gives 2, "4" gives 3,
                    // and anything else stays -1. Only 0 to 2 have a case below, so "4" and
                    // unknown types start nothing.
                    switch (type) {
                        case "0":
                            methodName = 0;
                            break;
                        case "1":
                            methodName = 1;
                            break;
                        case "2":
                            methodName = 2;
                            break;
                        case "4":
                            methodName = 3;
                            break;
                    }

                    switch (methodName) {
                        case 0:
                            WebActivity.startActivitys(context, item.title, item.content);
                            break;
                        case 1:
                            GoodDeatilsActivity.StartActivity(context, item.content);
                            break;
                        case 2:
                            // For type "2" the item's content travels as the integral_order_id
                            // extra; for example, content "17" starts NewShopActivity with
                            // integral_order_id "17".
                            context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.content));
                            break;
                    }

                }
            }
        });
    }


}
