/*
 * Supplies one vlayout DelegateAdapter row holding two recommendation blocks from a single
 * HomeRecommendBean. Each block has a heading, a subheading and a four-column grid.
 * onBindViewHolder fills both blocks the same way: list goes to a HomeBookRecommendItemAdapter
 * with type 0, and list2 goes to another with type 1. Each heading opens its own list screen.
 * setList swaps the bean and requests a rebind, so the row shows whichever bean was set last.
 */
package com.lc.ff51book.new_adapter.delete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.book.act.BookTuanListActivity;
import com.lc.ff51book.entity.HomeRecommendBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeRecommendAdapter extends DelegateAdapter.Adapter<HomeRecommendAdapter.ViewHolder> {
    private Context context;
    private final LinearLayoutHelper helper;

    /**
     * Stores the listener and notifies a change, which re-runs onBindViewHolder for the one row.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Assigning the bean alone would not refresh what is on screen; notifyDataSetChanged makes the
     * delegate bind the row again and read the new titles and lists.
     */
    public void setList(HomeRecommendBean recommendBean) {
        this.recommendBean = recommendBean;
        notifyDataSetChanged();
    }

    /**
     * Read on every bind without null checks, so a bean must be set before the row is first bound.
     */
    private HomeRecommendBean recommendBean ;
    private OnItemClickListener onItemClickListener;

    public HomeRecommendAdapter(Context context,HomeRecommendBean recommendBean) {
        this.context = context;
        this.recommendBean = recommendBean;
        helper = new LinearLayoutHelper();
    }

    @Override
    public HomeRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_recommend,parent,false);
        // The inflated root is rescaled by the screen-scale helper, and the returned view is what
        // the holder wraps.
        return new HomeRecommendAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HomeRecommendAdapter.ViewHolder holder, int position) {
        // The " >" suffix is joined in code rather than taken from a string resource, which is why
        // the lint warning is suppressed on this method; a title "Hot" shows as "Hot >".
        holder.home_recommend_tv_title.setText(recommendBean.title + " >");
        holder.home_recommend_tv_sub_title.setText(recommendBean.sub_title);
        holder.home_recommend_tv_title2.setText(recommendBean.title2 + " >");
        holder.home_recommend_tv_sub_title2.setText(recommendBean.sub_title2);
        // New layout managers and adapters are built for both grids on every bind, so nothing from
        // a recycled holder's earlier bean carries over.
        holder.home_recommend_rv.setLayoutManager(new GridLayoutManager(context,4));
        holder.adapter = new HomeBookRecommendItemAdapter(context, recommendBean.list);
        holder.adapter.setType(0);
        holder.home_recommend_rv.setAdapter(holder.adapter);

        holder.home_recommend_rv2.setLayoutManager(new GridLayoutManager(context,4));
        holder.adapter2 = new HomeBookRecommendItemAdapter(context, recommendBean.list2);
        holder.adapter2.setType(1);
        holder.home_recommend_rv2.setAdapter(holder.adapter2);

        // Only the two headings get click handlers: the first opens BookTheListActivity and the
        // second BookTuanListActivity, neither with extras.
        holder.home_recommend_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BookTheListActivity.class));
            }
        });
        holder.home_recommend_tv_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BookTuanListActivity.class));
            }
        });

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {
        // The whole section is one row; both blocks live inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 4 for this section's row, so its holders are recycled only among type-4
        // rows.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner grid adapters kept on the holder; each bind replaces both with new instances.
         */
        HomeBookRecommendItemAdapter adapter;
        HomeBookRecommendItemAdapter adapter2;
        @BindView(R.id.home_recommend_tv_title)
        TextView home_recommend_tv_title;
        @BindView(R.id.home_recommend_tv_sub_title)
        TextView home_recommend_tv_sub_title;
        @BindView(R.id.home_recommend_rv)
        RecyclerView home_recommend_rv;
        @BindView(R.id.home_recommend_tv_title2)
        TextView home_recommend_tv_title2;
        @BindView(R.id.home_recommend_tv_sub_title2)
        TextView home_recommend_tv_sub_title2;
        @BindView(R.id.home_recommend_rv2)
        RecyclerView home_recommend_rv2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
