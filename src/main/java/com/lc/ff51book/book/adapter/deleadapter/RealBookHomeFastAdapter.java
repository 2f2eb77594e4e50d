/*
 * Supplies one row of a vlayout DelegateAdapter page: a horizontally scrolling quick-category
 * strip with a two-dot page indicator. The FastItem given to the constructor keeps a list that
 * feeds RealBookHomeFastItemAdapter. onBindViewHolder wires up the inner RecyclerView and decides
 * whether the indicator row shows. It also installs a scroll listener that swaps the two dot
 * images. The holder's views are filled by ButterKnife, so onCreateViewHolder must pass the
 * inflated view into the ViewHolder constructor before any bind.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.bean.FastItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

//图片、文字(快速分类)
public class RealBookHomeFastAdapter extends DelegateAdapter.Adapter<RealBookHomeFastAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * One LinearLayoutHelper per adapter instance, returned each time vlayout asks for this
     * section's layout.
     */
    private final LinearLayoutHelper helper;
    private FastItem beans;

    public RealBookHomeFastAdapter(Context context, FastItem beans) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_fast, parent, false);
        // The view returned here, not the raw inflated one, becomes the holder's item view. The
        // cast requires the layout's root to be a ViewGroup.
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(viewGroup);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new layout manager and inner adapter are made on every bind, so a rebind resets the
        // strip's scroll position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.book_home_classify_rv.setLayoutManager(linearLayoutManager);
        holder.book_home_classify_rv.setHasFixedSize(true);
        holder.book_home_classify_rv.setNestedScrollingEnabled(false);
        holder.adapter = new RealBookHomeFastItemAdapter(mContext, beans.list);
        holder.book_home_classify_rv.setAdapter(holder.adapter);
        // The dot row shows only when there are more than five categories. For example, 6 entries
        // show ll_icon, and 5 or fewer hide it.
        if (beans.list.size() > 5) {
            holder.ll_icon.setVisibility(View.VISIBLE);
        } else {
            holder.ll_icon.setVisibility(View.GONE);
        }
        holder.book_home_classify_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.findLastVisibleItemPosition();
                    // Only the first visible position decides the dots. While entry 0 is at least
                    // partly on screen, iv1 is highlighted; once entry 0 has scrolled off, iv2 is.
                    // The check runs when the scroll state changes, not on every pixel of
                    // movement.
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem == 0) {
                        holder.iv1.setImageResource(R.drawable.indicator_select_bg);
                        holder.iv2.setImageResource(R.drawable.indicator_unselect_bg);
                    } else {
                        holder.iv2.setImageResource(R.drawable.indicator_select_bg);
                        holder.iv1.setImageResource(R.drawable.indicator_unselect_bg);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole strip is one row of the outer list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for this section's single row. The number is not derived from the
        // data.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_classify_rv)
        RecyclerView book_home_classify_rv;
        @BindView(R.id.home_banner_iv1)
        ImageView iv1;
        @BindView(R.id.home_banner_iv2)
        ImageView iv2;
        @BindView(R.id.ll_icon)
        LinearLayout ll_icon;
        RealBookHomeFastItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
