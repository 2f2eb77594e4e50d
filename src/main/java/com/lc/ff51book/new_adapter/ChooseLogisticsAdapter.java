/*
 * Shows logistics choices grouped under a letter heading. Each outer row holds a
 * ChooseLogisticsBean with its letters and a nested vertical RecyclerView, driven by a
 * ChooseLogisticsItemAdapter, for its entries. The click listener given here is passed to every
 * inner adapter, so a tap on any entry reaches the caller with the entry bean and does not pass
 * through this outer adapter.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.ChooseLogisticsBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ChooseLogisticsAdapter extends RecyclerView.Adapter<ChooseLogisticsAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<ChooseLogisticsBean> list = new ArrayList<>();
    private Context context;

    public ChooseLogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // A rebind is needed because the listener reaches the inner adapters only in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the reference, so later
     * changes to the caller's list do not show; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setList(List<ChooseLogisticsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_choose_logistics, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ChooseLogisticsBean bean = list.get(position);

        holder.item_choose_logistics_tv.setText(list.get(position).letters);

        holder.item_choose_logistics_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.item_choose_logistics_rv.setHasFixedSize(true);
        // Nested scrolling is off so the inner list does not scroll by itself inside the outer
        // one.
        holder.item_choose_logistics_rv.setNestedScrollingEnabled(false);
        // A new inner adapter is built on every bind, so a recycled holder never keeps the entries
        // of the group it showed before.
        holder.adapter = new ChooseLogisticsItemAdapter(context);
        holder.adapter.setOnItemClickListener(onItemClickListener);
        holder.item_choose_logistics_rv.setAdapter(holder.adapter);
        holder.adapter.setList(bean.list);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_choose_logistics_tv)
        TextView item_choose_logistics_tv;
        @BindView(R.id.item_choose_logistics_rv)
        RecyclerView item_choose_logistics_rv;
        ChooseLogisticsItemAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
