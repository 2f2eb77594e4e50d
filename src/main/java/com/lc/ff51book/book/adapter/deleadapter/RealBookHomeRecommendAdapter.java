/*
 * Supplies one vlayout block of home-page recommend rows, each row a title over two horizontal
 * book lists. The HomeRecommendItem list passed in is kept by reference. Each row reads its title,
 * list and list2, and the two lists feed separate BookItemAdapter instances. ButterKnife fills the
 * holder's views through the binding class above.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.bean.HomeRecommendItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RealBookHomeRecommendAdapter extends DelegateAdapter.Adapter<RealBookHomeRecommendAdapter.ViewHolder> {
    private final LinearLayoutHelper helper;
    private final Context mContext;
    private List<HomeRecommendItem> beans;

    public RealBookHomeRecommendAdapter(Context context, List<HomeRecommendItem> beans) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the row gets the parent's layout params without
        // being added to it; the scale helper then adjusts the tree before it is wrapped in a
        // holder.
        final ViewGroup inflate = (ViewGroup) LayoutInflater.from(
                this.mContext).inflate(R.layout.real_book_home_recommend, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(inflate);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A fresh LayoutManager is built on every bind, since one LayoutManager can serve only one
        // RecyclerView; the second list likewise gets its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.item_book_recommend_tv_title.setText(beans.get(position).title);

        holder.book_home_recommend_rv.setLayoutManager(layoutManager);
        holder.book_home_recommend_rv.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner horizontal lists do not take over the outer
        // vertical scroll.
        holder.book_home_recommend_rv.setNestedScrollingEnabled(false);
        // Each bind replaces both inner adapters, so a recycled holder drops the previous row's
        // books.
        holder.adapter = new BookItemAdapter(mContext, beans.get(position).list);
        holder.book_home_recommend_rv.setAdapter(holder.adapter);

        holder.book_home_recommend_rv2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.book_home_recommend_rv2.setHasFixedSize(true);
        holder.book_home_recommend_rv2.setNestedScrollingEnabled(false);
        holder.adapter2 = new BookItemAdapter(mContext, beans.get(position).list2);
        holder.book_home_recommend_rv2.setAdapter(holder.adapter2);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return beans == null ? 0 : beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_recommend_rv)
        RecyclerView book_home_recommend_rv;

        @BindView(R.id.book_home_recommend_rv2)
        RecyclerView book_home_recommend_rv2;

        @BindView(R.id.item_book_recommend_tv_title)
        TextView item_book_recommend_tv_title;

        BookItemAdapter adapter,adapter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so any holder from this adapter can be
        // recycled for any row.
        return 8;
    }

}
