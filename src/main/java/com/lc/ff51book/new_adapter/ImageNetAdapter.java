/*
 * Binds banner entries to rounded image slides for the youth banner widget. onCreateHolder
 * inflates one image view per slide, and onBindView turns each entry's recomme_file into a full
 * address with MyImageUtil.getImageUrl and loads it through GlideLoader.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.lc.ff51book.utils.MyImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<ShopBannerItem, ImageHolder> {

    private Context context;
    public ImageNetAdapter(Context context, List<ShopBannerItem> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a RoundedImageView, since it is cast here and cast again to
        // ImageView in ImageHolder.
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ShopBannerItem data, int position, int size) {
        //图片加载自己实现
        GlideLoader.getInstance().load(context, MyImageUtil.getImageUrl(data.recomme_file), holder.imageView);
    }

}
