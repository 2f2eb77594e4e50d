/*
 * Renders one home-screen section with a title and up to two category grids, all built from a
 * single HomeItemOne. onBindViewHolder splits the section's list: the first four entries go to a
 * two-column grid, and the rest go to a four-column grid that is shown only when it has entries.
 * Tapping an entry in either grid opens SearchResultActivity for that category.
 */
package com.lc.ff51book.new_adapter.delete;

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
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.entity.HomeItemOne;
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeItemOneAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeNationalAdapter extends DelegateAdapter.Adapter<HomeNationalAdapter.ViewHolder> {
    private final Context mContext;


    private final LinearLayoutHelper helper;
    /**
     * Held by reference. Its title and list are read on every bind, and list must be non-null.
     */
    private HomeItemOne beans;

    public HomeNationalAdapter(Context mContext, HomeItemOne beans) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = (View) LayoutInflater.from(mContext)
                .inflate(R.layout.home_item_one, parent, false);
        item_view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) item_view);
        final ViewHolder viewHolder = new ViewHolder(item_view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.home_tv_title.setText(beans.title);
        List<HomeItemOneBean> list1 = new ArrayList<>();
        List<HomeItemOneBean> list2 = new ArrayList<>();
        // The list is split at index 4. With 7 entries, the top grid gets indices 0 to 3 and the
        // bottom grid gets 4 to 6. With 3 entries, the top grid gets all 3, the bottom list stays
        // empty and its grid is hidden.
        if(beans.list.size()>4){
            // subList returns views backed by beans.list, so both grids read that list's entries
            // rather than copies.
            list1 = beans.list.subList(0,4);
            list2 = beans.list.subList(4,beans.list.size());
            holder.home_item_rv2.setVisibility(View.VISIBLE);
        }else {
            list1 = beans.list.subList(0,beans.list.size());
            holder.home_item_rv2.setVisibility(View.GONE);
        }
        holder.home_item_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        holder.home_item_rv.setHasFixedSize(true);
        // Nested scrolling is off, so the grid moves with the outer list instead of scrolling on
        // its own.
        holder.home_item_rv.setNestedScrollingEnabled(false);
        // New adapters are made on every bind. The top grid passes view type 1 to
        // HomeItemOneAdapter, and the bottom grid passes 2.
        holder.adapter = new HomeItemOneAdapter(mContext, list1);
        holder.adapter.setViewType(1);
        holder.home_item_rv.setAdapter(holder.adapter);
        // The click payload is cast to HomeItemOneBean, and its id is sent as goods_classify_id
        // with status 0.
        holder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, Object o) {
                HomeItemOneBean bean = (HomeItemOneBean) o;
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", bean.id));
            }
        });

        // The bottom grid is set up even when it is hidden; in that case its list is empty.
        holder.home_item_rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.home_item_rv2.setHasFixedSize(true);
        holder.home_item_rv2.setNestedScrollingEnabled(false);
        holder.adapter2 = new HomeItemOneAdapter(mContext, list2);
        holder.adapter2.setViewType(2);
        holder.home_item_rv2.setAdapter(holder.adapter2);
        holder.adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, Object o) {
                HomeItemOneBean bean = (HomeItemOneBean) o;
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", bean.id));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The section is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.home_item_rv)
        RecyclerView home_item_rv;
        @BindView(R.id.home_item_rv2)
        RecyclerView home_item_rv2;

        /**
         * Adapters from the latest bind, replaced each time the holder is rebound.
         */
        HomeItemOneAdapter adapter;
        HomeItemOneAdapter adapter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
