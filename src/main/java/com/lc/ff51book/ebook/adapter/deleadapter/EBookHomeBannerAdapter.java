/*
 * Provides a vlayout section with exactly one row, a HomeBannerView that pages through the
 * BookBannerBean list given at construction. Creating the holder inflates and scales the banner
 * layout. Binding sets up the indicators, sets the pages through a holder creator that makes a
 * BookBannerViewHolder for each page, sets the delay and starts the banner.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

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
import com.lc.ff51book.ebook.viewholder.BookBannerViewHolder;
import com.lc.ff51book.view.homebanner.HomeBannerView;
import com.lc.ff51book.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EBookHomeBannerAdapter extends DelegateAdapter.Adapter<EBookHomeBannerAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference and handed to the banner on every bind, so later changes to the list reach
     * the banner the next time the row is bound.
     */
    private List<BookBannerBean> bannerList;

    public EBookHomeBannerAdapter(Context context, List<BookBannerBean> bannerList) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the single banner row, distinct from the types returned by the other
        // adapters in this package.
        return 1;
    }

    @Override
    public EBookHomeBannerAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final
            int viewType) {
        View convertView =
                LayoutInflater.from(mContext).inflate(R.layout.book_home_banner, parent, false);
        convertView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                convertView);
        return new EBookHomeBannerAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(EBookHomeBannerAdapter.ViewHolder viewHolder, int position) {

        viewHolder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect, R.mipmap.home_banner_single_common_selected);
        // The right indicator padding goes through the scale helper, so the gap follows the same
        // screen scaling as the inflated layout.
        viewHolder.bannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);
        // The creator makes a new BookBannerViewHolder each time the banner asks for a page
        // holder.
        viewHolder.bannerView.setPages(bannerList, new MYHolderCreator<BookBannerViewHolder>() {
            @Override
            public BookBannerViewHolder createViewHolder() {
                return new BookBannerViewHolder();
            }
        }, 6, true, null);
        viewHolder.bannerView.setDelayedTime(3000);
        viewHolder.bannerView.setIndicatorVisible(true);
        // Setup and start run on every bind, so rebinding the row reconfigures the same banner
        // view and starts it again.
        viewHolder.bannerView.start();
    }

    @Override
    public int getItemCount() {
        // There is always one row, whatever the size of bannerList, including an empty or null
        // list.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_banner_mzbanner)
        HomeBannerView bannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
