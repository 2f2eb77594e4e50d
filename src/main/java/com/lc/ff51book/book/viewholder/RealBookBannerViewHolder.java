/*
 * Renders one banner page. createView inflates the item layout and keeps its image view, then
 * onBind loads the banner image and sets a click that opens a destination chosen by the banner's
 * type. onBind uses the field set in createView, so each instance must serve the one view it
 * created.
 */
package com.lc.ff51book.book.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class RealBookBannerViewHolder implements MYViewHolder<BookBannerBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.real_book_banner_item, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.book_banner_iv);
        return view;
    }



    @Override
    public void onBind(final Context context, final int position, final BookBannerBean homeBanenerItem) {

        GlideLoader.getInstance().load(context,homeBanenerItem.file,mImageView,R.mipmap.glide638_306);
        // The listener is set anew on each bind, so a click always uses the item bound last.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string type is first mapped to a number; any value other than "0", "1" or
                // "2" leaves -1, and the second switch then does nothing.
                String type= homeBanenerItem.type;
                int typeInt = -1;
                switch (type) {
                    case "0":
                        typeInt = 0;
                        break;
                    case "1":
                        typeInt = 1;
                        break;
                    case "2":
                        typeInt = 2;
                        break;
                }
                switch (typeInt) {
                    case 0:
                        // Type 0 opens the web screen with the banner title and its content; type
                        // 1 passes content to the goods detail screen.
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case 1:
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case 2:
                        // Type 2 opens the shop screen, passing content under the
                        // integral_order_id extra.
                        context.startActivity(new Intent(context, NewShopActivity.class)
                                .putExtra("integral_order_id", homeBanenerItem.content));
                        break;
                }
            }
        });
    }
}
