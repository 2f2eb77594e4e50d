/*
 * Provides a one-row vlayout section that holds the home banner carousel and a search bar. On bind
 * it sets the indicator images and padding, gives bannerList to the HomeBannerView with
 * RealBookBannerViewHolder pages, sets the delay, hides the indicator and starts the banner.
 * Tapping the search bar opens SearchActivity with extra "type" 0.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.book.viewholder.RealBookBannerViewHolder;
import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.view.homebanner.HomeBannerView;
import com.lc.ff51book.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class BookHomeBannerAdapter extends DelegateAdapter.Adapter<BookHomeBannerAdapter.ViewHolder> {
    /**
     * Kept by reference, so later changes the caller makes to the list are picked up on the next
     * bind.
     */
    private List<BookBannerBean> bannerList;
    private final Context mContext;
    private final LinearLayoutHelper helper;


    public BookHomeBannerAdapter(Context context, List<BookBannerBean> list) {

        mContext = context;
        helper = new LinearLayoutHelper();
        bannerList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public BookHomeBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The scale helper needs the layout root to be a ViewGroup, which the cast relies on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_banner2, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new BookHomeBannerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The full banner setup and start run on every bind, so a rebind reloads pages from
        // bannerList rather than keeping the earlier setup.
        holder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect, R.mipmap.home_banner_single_common_selected);
        // Only the right padding is set, scaled from 6 by the same helper that scales the layouts.
        holder.bannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);
        holder.bannerView.setPages(bannerList, new MYHolderCreator<RealBookBannerViewHolder>() {
            @Override
            public RealBookBannerViewHolder createViewHolder() {
                return new RealBookBannerViewHolder();
            }
        }, 6, true, null);
        holder.bannerView.setDelayedTime(3000);
        // Indicator images are set above but the indicator is hidden here, so they take effect
        // only if this is switched to true.
        holder.bannerView.setIndicatorVisible(false);
        holder.bannerView.start();
        holder.ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SearchActivity from the adapter's context, passing type 0 as an extra.
                mContext.startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 0));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, even when bannerList is empty, so the search bar stays visible.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for the single row, apart from the 9 and 12 of the book sections.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_banner_mzbanner)
        HomeBannerView bannerView;
        @BindView(R.id.ll_search)
        LinearLayout ll_search;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
