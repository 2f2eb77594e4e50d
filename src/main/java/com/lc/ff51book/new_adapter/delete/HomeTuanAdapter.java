/*
 * Shows a titled home section as one vlayout row containing two grids fed from a HomeItemOne. The
 * first four categories go in a two-column grid, and any remaining ones go in a four-column grid
 * that is hidden when there are none. onBindViewHolder does the split and builds a new
 * HomeItemOneAdapter for each grid. It wires both grids so a tap opens BookListActivity with the
 * tapped category's id and name.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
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
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.entity.HomeItemOne;
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeItemOneAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeTuanAdapter extends DelegateAdapter.Adapter<HomeTuanAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private HomeItemOne beans;


    public HomeTuanAdapter(Context mContext, HomeItemOne beans) {
        this.mContext = mContext;
        this.helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeTuanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_one, parent, false);
        View loadViewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeTuanAdapter.ViewHolder(loadViewGroup);
    }

    @Override
    public void onBindViewHolder(HomeTuanAdapter.ViewHolder holder, final int position) {
        holder.home_tv_title.setText(beans.title);

        // Both lists start empty. one is always replaced below, but two is replaced only when
        // there are more than four items, so with four or fewer the second grid gets an adapter
        // over an empty list.
        List<HomeItemOneBean>one= new ArrayList<>();
        List<HomeItemOneBean>two= new ArrayList<>();


        // Example: with 7 items, one is subList(0, 4) holding items 0 to 3 and two is subList(4,
        // 7) holding items 4 to 6; with 3 items, one holds all three and the second grid is GONE.
        if (beans.list.size() > 4) {

            one = beans.list.subList(0, 4);

            two = beans.list.subList(4, beans.list.size());

            holder.home_item_rv2.setVisibility(View.VISIBLE);
        } else {
            // An empty list gives an empty first grid; beans.list must be non-null.
            one = beans.list.subList(0, beans.list.size());
            holder.home_item_rv2.setVisibility(View.GONE);
        }

        // Layout managers and adapters are rebuilt on every bind, replacing whatever a recycled
        // holder carried.
        holder.home_item_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        holder.home_item_rv.setHasFixedSize(true);
        // With nested scrolling off, the inner grid does not take scroll gestures from the outer
        // vlayout list.
        holder.home_item_rv.setNestedScrollingEnabled(false);
        holder.adapter = new HomeItemOneAdapter(mContext, one);
        holder.adapter.setViewType(1);
        holder.home_item_rv.setAdapter(holder.adapter);
        holder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView, Object item) {

                // Both grids pass the tapped HomeItemOneBean's id and name, with two empty strings
                // as the middle arguments.
                BookListActivity.startAct(mContext, ((HomeItemOneBean)item).id, "", "", ((HomeItemOneBean)item).name);

            }
        });

        holder.home_item_rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.home_item_rv2.setHasFixedSize(true);
        holder.home_item_rv2.setNestedScrollingEnabled(false);
        holder.adapter2 = new HomeItemOneAdapter(mContext, two);
        holder.adapter2.setViewType(2);
        holder.home_item_rv2.setAdapter(holder.adapter2);
        holder.adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView, Object item) {

                BookListActivity.startAct(mContext, ((HomeItemOneBean)item).id, "", "", ((HomeItemOneBean)item).name);

            }
        });


    }


    @Override
    public int getItemCount() {
        // There is one row per section, and both grids sit inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }


    /**
     * Holder for the section row; adapter and adapter2 are reassigned on every bind rather than
     * set in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        HomeItemOneAdapter adapter;
        HomeItemOneAdapter adapter2;

        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.home_item_rv)
        RecyclerView home_item_rv;

        @BindView(R.id.home_item_rv2)
        RecyclerView home_item_rv2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
