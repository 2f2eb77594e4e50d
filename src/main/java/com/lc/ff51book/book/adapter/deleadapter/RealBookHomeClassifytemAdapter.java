/*
 * Middle level of a home category card: each row stands for one List<ClassifyBean> from a list of
 * lists and shows it as a vertical nested RecyclerView driven by
 * RealBookHomeClassifyItemItemAdapter. parent_id is copied into each inner adapter at bind time. A
 * change therefore reaches the inner adapters only through a rebind, which setParent_id triggers
 * with notifyDataSetChanged. The outer list is held by reference, and a null list gives zero rows.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.bean.ClassifyBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RealBookHomeClassifytemAdapter extends DelegateAdapter.Adapter<RealBookHomeClassifytemAdapter.ViewHolder> {
    /**
     * Category id forwarded to every inner adapter; it is null until set.
     */
    private String parent_id;

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Each element becomes one row. For example, three sub-lists give three cells side by side in
     * the parent's horizontal list.
     */
    private List<List<ClassifyBean>> list;

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
        notifyDataSetChanged();
    }

    public RealBookHomeClassifytemAdapter(Context context, List<List<ClassifyBean>> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.list = list;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_classify_item, parent, false);
        View main = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        return new RealBookHomeClassifytemAdapter.ViewHolder(main);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(final RealBookHomeClassifytemAdapter.ViewHolder viewHolder, final int position) {

        // Vertical and not reversed, so each sub-list reads top to bottom inside its cell. A new
        // manager is needed on every bind because holders are recycled.
        viewHolder.item_classify_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter is made on each bind over the sub-list at this position, without
        // copying that sub-list.
        viewHolder.homeClassifyItemItemAdapter = new RealBookHomeClassifyItemItemAdapter(mContext, list.get(position));
        viewHolder.homeClassifyItemItemAdapter.setParent_id(parent_id);
        viewHolder.item_classify_rv.setAdapter(viewHolder.homeClassifyItemItemAdapter);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 5 for every row.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RealBookHomeClassifyItemItemAdapter homeClassifyItemItemAdapter;

        @BindView(R.id.item_classify_item_rv)
        RecyclerView item_classify_rv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
