/*
 * Renders one vlayout row that holds a horizontal RecyclerView of home classification entries.
 * setList replaces the contents of the adapter's own list and triggers a rebind. onBindViewHolder
 * then builds a fresh HomeTopClassifyAdapter and hands it that list. The list field is the state
 * shared by these two calls, so new entries reach the screen only through a bind that follows
 * setList.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeTopClassifyAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeTopDeleteClassifyAdapter extends DelegateAdapter.Adapter<HomeTopDeleteClassifyAdapter.ViewHolder> {

    private Context context;
    private final LinearLayoutHelper helper;

    private OnItemClickListener onItemClickListener;


    /**
     * The adapter owns this list and setList replaces its contents; the field itself is never
     * reassigned, so the inner adapter receives the same list object on every bind.
     */
    private List<HomeClassifyBean>list=new ArrayList<>();

    /**
     * Stores the listener and asks for a rebind of the single row.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<HomeClassifyBean>result) {
        // The list is cleared before adding, so repeated calls replace entries rather than append
        // them; result must be non-null, because addAll throws on null.
        this.list.clear();
        list.addAll(result);
        notifyDataSetChanged();
    }

    public HomeTopDeleteClassifyAdapter(Context context) {
        this.context=context;
        helper=new LinearLayoutHelper();
    }

    @Override
    public HomeTopDeleteClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeTopDeleteClassifyAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(context).inflate(R.layout.item_home_top_delete_classify,parent,false)));
    }

    @Override
    public void onBindViewHolder(HomeTopDeleteClassifyAdapter.ViewHolder holder, int position) {
        // Each bind creates a new horizontal layout manager and a new inner adapter, replacing any
        // earlier inner adapter the holder held.
        holder.home_top_classify_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        holder.home_top_classify_rv.setAdapter(holder.adapter=new HomeTopClassifyAdapter(context));
        holder.adapter.setList(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {
        // There is only one row, and it holds the whole horizontal strip.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.home_top_classify_rv)
        RecyclerView home_top_classify_rv;

        HomeTopClassifyAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
