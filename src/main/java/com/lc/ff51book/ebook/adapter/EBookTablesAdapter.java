/*
 * Displays EBookTablesBean titles as rows and forwards taps to the shared OnItemClickListener.
 * setList replaces the adapter's own copy of the items and rebinds all rows. onBindViewHolder sets
 * each title and attaches a click handler that passes the position, row view and bean to the
 * listener. Taps do nothing until setOnItemClickListener has been called.
 */
package com.lc.ff51book.ebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class EBookTablesAdapter extends RecyclerView.Adapter<EBookTablesAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: setList copies elements in, so later changes to the caller's list are
     * not seen here.
     */
    private List<EBookTablesBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.notifyDataSetChanged();
    }

    /**
     * A null argument makes addAll throw after the old items have already been cleared.
     */
    public void setList(List<EBookTablesBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public EBookTablesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_ebook_tables, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ebook_tables_tv_title) TextView item_my_ebook_tables_tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // bean is captured final, so the callback receives the item bound to this holder at bind
        // time.
        final EBookTablesBean bean = list.get(position);
        holder.item_my_ebook_tables_tv_title.setText(bean.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position,holder.itemView,bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
