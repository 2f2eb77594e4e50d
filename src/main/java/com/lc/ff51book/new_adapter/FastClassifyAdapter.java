/*
 * Shows FastClassifyBean categories as tabs, and a tap leaves only the tapped tab selected.
 * onBindViewHolder styles each tab from its isSelect flag. A tap moves the selection, redraws all
 * tabs and then tells the listener. getList returns the adapter's own list, so changes made
 * through it show only after a notify call.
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
import com.lc.ff51book.entity.FastClassifyBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class FastClassifyAdapter extends RecyclerView.Adapter<FastClassifyAdapter.ViewHolder> {
    /**
     * Uses the two-argument OnItemClickListener declared at the bottom of this class, not the one
     * in the listener package.
     */
    private OnItemClickListener onItemClickListener;
    private List<FastClassifyBean> list = new ArrayList<>();
    private Context context;


    public FastClassifyAdapter(Context context) {
        this.context = context;
    }

    public List<FastClassifyBean> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<FastClassifyBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_ebook_list_classify, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.item_ebook_list_classify_tv.setText(list.get(position).title);

        // Selected tabs get the red background with white text and the rest the gray background
        // with s44 text; FastClassifyBottomtagAdapter uses the same resources.
        if (list.get(position).isSelect) {
            holder.item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_red_360f13);
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_grey_360f6);
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.s44));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps the selection single: with tabs A, B and C and B
                // selected, tapping C sets B to false and C to true.
                for (FastClassifyBean item : list) {
                    item.isSelect = false;
                }
                list.get(position).isSelect = true;
                notifyDataSetChanged();

                // The listener runs after the flags change, so it can read the new selection
                // through getList.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ebook_list_classify_tv)
        TextView item_ebook_list_classify_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
