/*
 * Feeds the home banner carousel. Each BookBannerBean becomes one RoundedImageView page inflated
 * from item_home_banner_view and held in an ImageHolder. onBindView loads the URL that
 * MyImageUtil.getImageUrl builds from the bean's file, through GlideLoader, passing the
 * glide720_400 resource as well.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.utils.MyImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BookBannerBean, ImageHolder> {
    private Context context;


    public HomeBannerAdapter(Context context, List<BookBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs the layout's root view to be a RoundedImageView; any other root throws
        // ClassCastException.
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_home_banner_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BookBannerBean bannerBean, int position, int size) {

        // Uses the context given at construction, and each page depends only on its own bean's
        // file.
        GlideLoader.getInstance().load(context, MyImageUtil.getImageUrl(bannerBean.file), holder.imageView,R.mipmap.glide720_400);
    }
}
