/*
 * Supplies one home-page row to a vlayout DelegateAdapter: a title and a two-column grid built
 * from a single HomeItemOnLine. onCreateViewHolder inflates the row and rescales it, then the
 * holder binds its views. On each bind, onBindViewHolder sets the title and makes the header open
 * OnLineTeacherActivity. It also gives the grid a fresh HomeItemOnLineAdapter over beans.list.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.OnLineTeacherActivity;
import com.lc.ff51book.entity.HomeItemOnLine;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeItemOnLineAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeOnLineAdapter extends DelegateAdapter.Adapter<HomeOnLineAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Built once and returned on every onCreateLayoutHelper call, so the delegate always lays this
     * section out with the same helper instance.
     */
    private final LinearLayoutHelper helper;
    private HomeItemOnLine beans ;

    public HomeOnLineAdapter(Context mContext, HomeItemOnLine beans) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_item_online,parent,false);
        // The root is cast to ViewGroup and passed through the screen-scale helper; the view it
        // returns, not the inflated one, becomes the holder's itemView.
        v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // beans and its title are read without a null check, so the adapter must be given data
        // before its row is bound.
        holder.home_tv_title.setText(beans.title);
        holder.item_one_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, OnLineTeacherActivity.class));
            }
        });
        // Layout manager, fixed-size flag and adapter are all set again on every bind, replacing
        // whatever a recycled holder carried. Nested scrolling is off, so the grid does not scroll
        // by itself inside the outer list.
        holder.home_item_rv.setLayoutManager(new GridLayoutManager(mContext,2));
        holder.home_item_rv.setHasFixedSize(true);
        holder.home_item_rv.setNestedScrollingEnabled(false);
        holder.adapter = new HomeItemOnLineAdapter(mContext, beans.list);
        holder.home_item_rv.setAdapter(holder.adapter);
        holder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object o) {
                
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row, so position is always 0 and binding ignores it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports 11, so holders for this layout are only matched with
        // each other as long as no other section in the same pool reports 11.
        return 11;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_one_title)
        LinearLayout item_one_title;
        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.home_item_rv)
        RecyclerView home_item_rv;
        /**
         * Held so the grid's adapter can be reached from the holder; each bind replaces it with a
         * new instance.
         */
        HomeItemOnLineAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
