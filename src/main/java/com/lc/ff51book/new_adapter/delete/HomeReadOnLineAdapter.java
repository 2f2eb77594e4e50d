/*
 * Supplies one vlayout DelegateAdapter row showing a HomeItemOne's title above two grids of
 * HomeItemOneBean entries. The first grid has two columns and the second has four.
 * onBindViewHolder splits beans.list between them, shows or hides the second grid, and gives each
 * grid its own HomeItemOneAdapter. A tap on an entry in either grid opens EBookListActivity with
 * that entry's id as "classify_id".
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
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.entity.HomeItemOne;
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeItemOneAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeReadOnLineAdapter extends DelegateAdapter.Adapter<HomeReadOnLineAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private HomeItemOne beans ;

    public HomeReadOnLineAdapter(Context mContext, HomeItemOne beans) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_item_one,parent,false);
        v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.home_tv_title.setText(beans.title);
        // list2 keeps this empty list when there are four or fewer entries, so the second grid
        // still receives an adapter, just with nothing in it.
        List<HomeItemOneBean> list1 = new ArrayList<>();
        List<HomeItemOneBean> list2 = new ArrayList<>();
        // The first four entries go to the two-column grid, the rest to the four-column grid
        if (beans.list.size() > 4) {
            list1  = beans.list.subList(0,4);
            list2  = beans.list.subList(4,beans.list.size());
            holder.home_item_rv2.setVisibility(View.VISIBLE);
        }else {
            list1 = beans.list.subList(0,beans.list.size());
            // GONE rather than INVISIBLE, so the empty grid takes up no space in the row.
            holder.home_item_rv2.setVisibility(View.GONE);
        }
        holder.home_item_rv.setLayoutManager(new GridLayoutManager(mContext,2));
        holder.home_item_rv.setHasFixedSize(true);
        holder.home_item_rv.setNestedScrollingEnabled(false);
        holder.adapter = new HomeItemOneAdapter(mContext, list1);
        // Both grids use the same adapter class and differ only by the value given to setViewType:
        // 1 here and 2 for the second grid.
        holder.adapter.setViewType(1);
        holder.home_item_rv.setAdapter(holder.adapter);
        holder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object o) {
                // The listener receives the item as Object; the cast throws ClassCastException if
                // anything other than a HomeItemOneBean is passed.
                HomeItemOneBean oneBean = (HomeItemOneBean) o;
                mContext.startActivity(new Intent(mContext, EBookListActivity.class).putExtra("classify_id",oneBean.id));
            }
        });

        // The second grid is set up even when hidden, so a recycled holder never keeps an adapter
        // over an earlier bind's list.
        holder.home_item_rv2.setLayoutManager(new GridLayoutManager(mContext,4));
        holder.home_item_rv2.setHasFixedSize(true);
        holder.home_item_rv2.setNestedScrollingEnabled(false);
        holder.adapter2 = new HomeItemOneAdapter(mContext, list2);
        holder.adapter2.setViewType(2);
        holder.home_item_rv2.setAdapter(holder.adapter2);
        holder.adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object o) {
                HomeItemOneBean oneBean = (HomeItemOneBean) o;
                mContext.startActivity(new Intent(mContext, EBookListActivity.class).putExtra("classify_id",oneBean.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always a single row holding both grids; the position argument in binding is therefore
        // always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 7 for every row, so holders of this layout only match other type-7 holders in
        // the recycling pool.
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.home_item_rv)
        RecyclerView home_item_rv;
        @BindView(R.id.home_item_rv2)
        RecyclerView home_item_rv2;
        HomeItemOneAdapter adapter;
        HomeItemOneAdapter adapter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
