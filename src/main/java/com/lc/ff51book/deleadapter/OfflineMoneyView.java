/*
 * Shows one row with the price text of the first order item, placed by a LinearLayoutHelper inside
 * a vlayout DelegateAdapter. The row layout is inflated, passed through the scale helper and bound
 * with ButterKnife.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class OfflineMoneyView extends DelegateAdapter.Adapter<OfflineMoneyView.ViewHolder> {
    private final LinearLayoutHelper helper;
    private Context mContext;
    /**
     * Must hold at least one item by the time the row binds: onBindViewHolder reads element 0
     * whatever the position, so an empty list throws IndexOutOfBoundsException.
     */
    private List<MyOrderGoodItem> mList;

    public OfflineMoneyView(Activity activity, List<MyOrderGoodItem> list) {
        this.mContext = activity;
        this.mList = list;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.order_offline_money_view_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // single_price is shown as given, with no currency sign or formatting added here.
        holder.tv.setText(mList.get(0).single_price);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so the list's size never changes the row count.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 10 for the single row.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
