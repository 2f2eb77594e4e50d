/*
 * Supplies a single banner row to a vlayout DelegateAdapter, laid out by a LinearLayoutHelper. The
 * row holds a HomeBannerView that is configured and started on every bind. That setup covers the
 * indicator images and right padding, the pages built from bannerList with a HomeBannerViewHolder
 * per page, and the rotation delay. bannerList is kept by reference and read on each bind.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.new_adapter.HomeBannerViewHolder;
import com.lc.ff51book.view.homebanner.HomeBannerView;
import com.lc.ff51book.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {

    /**
     * One helper instance is created in the constructor and returned every time the delegate asks,
     * so the section keeps a single layout.
     */
    private final LinearLayoutHelper helper;
    private final Context mContext;
    private List<BookBannerBean> bannerList;

    public HomeBannerAdapter(Context mContext, List<BookBannerBean> bannerList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        // The list is not copied; changes the caller makes to it are picked up on the next bind.
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner, parent, false);
        // The inflated row is swapped for its screen-scaled version before the holder binds
        // bannerView from it.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //正常banner
        holder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect, R.mipmap.home_banner_single_common_selected);//设置自定义的指示器
        // Right padding is 6 design units converted by the scaling helper, so it matches the
        // scaled layout.
        holder.bannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);//设置指示器内部间距
        // Pages come from bannerList, and the creator returns a fresh HomeBannerViewHolder each
        // time the banner needs a page holder.
        holder.bannerView.setPages(bannerList, new MYHolderCreator<HomeBannerViewHolder>() {
            @Override
            public HomeBannerViewHolder createViewHolder() {
                return new HomeBannerViewHolder();
            }
        }, 6, true, null);
        holder.bannerView.setDelayedTime(3000);//设置自动轮播的间隔时间
        holder.bannerView.setIndicatorVisible(false);//设置是否显示指示器
        // start runs after all settings are applied, so rotation begins with the final delay and
        // indicator state.
        holder.bannerView.start();//开始轮播
    }


    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever the size of bannerList.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant type is returned for every position.
        return 2;
    }

    class  ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner_mzbanner)
        HomeBannerView bannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
