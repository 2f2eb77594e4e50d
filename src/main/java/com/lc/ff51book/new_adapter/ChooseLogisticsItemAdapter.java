/*
 * Lists the ChooseLogisticsBean.Logistics entries of one group as single text rows, each showing
 * its name. ChooseLogisticsAdapter creates one of these for every group row and supplies both the
 * entries, through setList, and the shared click listener. A tap forwards the position, the row
 * view and the entry bean to that listener.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.ChooseLogisticsBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ChooseLogisticsItemAdapter extends RecyclerView.Adapter<ChooseLogisticsItemAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<ChooseLogisticsBean.Logistics> list = new ArrayList<>();
    private Context context;

    public ChooseLogisticsItemAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * The entries are copied into the adapter's own list; passing null makes addAll throw
     * NullPointerException.
     */
    public void setList(List<ChooseLogisticsBean.Logistics> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_choose_logistics_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ChooseLogisticsBean.Logistics bean = list.get(position);

        holder.item_choose_logistics_item_tv.setText(bean.name);

        // The listener is read when the tap happens, so a listener set after binding still gets
        // clicks. Position and bean are the ones captured at bind time. They stay current because
        // setList, the only way data changes here, calls notifyDataSetChanged, which rebinds every
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, holder.itemView, bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_choose_logistics_item_tv)
        TextView item_choose_logistics_item_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
