/*
 * Supplies ViewPager pages for a list of PicItem entries. Each page is inflated from one layout
 * that holds both a JzvdStd player and a PhotoView, and only one of them is shown. Page 0 shows
 * the player when its item has a videoUrl. Every other page, and page 0 without a video, shows the
 * picture, and tapping that picture finishes the hosting activity. The player of page 0 is kept in
 * a field that callers read through getPlayer. The inflated view is both the page and its key.
 */
package com.lc.ff51book.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.recycler.item.AdvertItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 视频与照片适配
 */
public class VideoPhotoPagerAdapter extends PagerAdapter {
    /**
     * 上下文对象
     */
    private Context mContext;
    /**
     * 需要适配的数据
     */
    private List<AdvertItem.PicItem> mlist;
    /**
     * Holds the player of the video shown on page 0, set when that page is inflated.
     */
    private JzvdStd jzvdStd;

    /**
     * Returns null until page 0 has been built with a video. The field is not cleared in
     * destroyItem, so after that page is destroyed it still returns the last player.
     */
    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the key, so an identity check is
        // enough.
        return view == o;
    }

    @Override
    public int getCount() {
        // The list is kept as passed, without a copy, so changes to it need notifyDataSetChanged
        // on this adapter.
        return mlist.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; container.addView below attaches it.
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        JzvdStd jzvdStd = view.findViewById(R.id.jz_video);

        PhotoView photoView = view.findViewById(R.id.img_photo);
        // 第一页有视频时显示播放器，其余显示图片
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            photoView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            // The local variable shadows the field, so the field must be assigned explicitly.
            this.jzvdStd = jzvdStd;
            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            GlideLoader.getInstance().load(mContext, mlist.get(0).video_snapshot, jzvdStd.posterImageView);
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            jzvdStd.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(mContext, mlist.get(position).picUrl, photoView);
            //进行点击事件处理
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

}
