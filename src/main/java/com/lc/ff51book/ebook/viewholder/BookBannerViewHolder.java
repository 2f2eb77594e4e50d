/*
 * Builds and fills one banner page. createView inflates the layout and keeps its rounded image
 * view; onBind then loads the banner picture into that view and routes a tap by banner type.
 * onBind uses the view saved by createView, so createView must run first on the same instance.
 */
package com.lc.ff51book.ebook.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.view.homebanner.MYViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BookBannerViewHolder implements MYViewHolder<BookBannerBean> {
    private RoundedImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.book_banner_item, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (RoundedImageView) view.findViewById(R.id.book_banner_iv);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final BookBannerBean homeBanenerItem) {
        GlideLoader.getInstance().load(context, homeBanenerItem.file, mImageView, R.mipmap.glide638_306);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0: web page, 1: goods details, 2: shop
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        // Every branch reuses content: type 0 passes it with the title, type 1
                        // passes it as the only argument, and type 2 sends it as the
                        // integral_order_id extra.
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class)
                                .putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                }
            }
        });
    }
}
