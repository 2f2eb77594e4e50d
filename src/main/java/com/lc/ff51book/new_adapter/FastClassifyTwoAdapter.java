/*
 * Shows a list of sub-categories in a RecyclerView, and a tap leaves exactly one of them selected.
 * The adapter keeps its own list, filled by setList. Each bind sets the title and a red or grey
 * text colour from isSelect. A tap clears every item's flag, sets the tapped one, redraws all
 * rows, and then reports the tap to the optional listener.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.FastClassifyBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class FastClassifyTwoAdapter extends RecyclerView.Adapter<FastClassifyTwoAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list. setList copies into it rather than keeping the caller's list,
     * and getList returns this same instance, so edits made through it show only after a notify
     * call.
     */
    private List<FastClassifyBean.SubClassify> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FastClassifyTwoAdapter(Context context) {
        this.context = context;
    }

    public List<FastClassifyBean.SubClassify> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Clears and then copies, so the caller may reuse or change its own list afterwards. A null
     * argument makes addAll throw NullPointerException after the old items have already been
     * cleared.
     */
    public void setList(List<FastClassifyBean.SubClassify> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fast_classify_two, parent, false);

        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) convertView)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item_ebook_list_classify_tv.setText(list.get(position).title);
        if (list.get(position).isSelect){
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.color_f1312f));
        }else {
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.s44));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting the tapped one keeps a single selection. For
                // example, with three items and item 0 selected, tapping item 2 leaves only item 2
                // flagged, and notifyDataSetChanged repaints both rows.
                for (FastClassifyBean.SubClassify bean:list) {
                    bean.isSelect = false;
                }
                list.get(position).isSelect = true;
                notifyDataSetChanged();
                if (onItemClickListener != null){
                    // Passes the current item count as size, along with the position and the
                    // tapped item, whose isSelect is already true by now.
                    onItemClickListener.onItemClick(holder.itemView,list.size(),position,list.get(position));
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(View view, int size, int position, FastClassifyBean.SubClassify bean);
    }
}
