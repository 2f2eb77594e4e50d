/*
 * Renders EbookClassifyBean2 items as text rows, where a click leaves only the tapped item
 * selected. setList copies incoming items into the adapter's own list, and onBindViewHolder styles
 * each row from its isSelect flag. A click rewrites the flags on the shared beans, rebinds every
 * row, then notifies the optional OnItemClickListener. Selection state lives only in the beans, so
 * callers reading getList see the current choice.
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
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class EBookListClassifyAdapter extends RecyclerView.Adapter<EBookListClassifyAdapter.ViewHolder> {

    private Context context;
    private List<EbookClassifyBean2> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Returns the live backing list, not a copy. Changes made through it show only after a notify
     * call. It must not be passed back into setList, where clear would empty it before addAll
     * runs.
     */
    public List<EbookClassifyBean2> getList(){
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.notifyDataSetChanged();
    }

    public void setList(List<EbookClassifyBean2> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public EBookListClassifyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a ViewGroup for the cast; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_ebook_list_classify, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ebook_list_classify_tv)
        TextView item_ebook_list_classify_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_ebook_list_classify_tv.setText(list.get(position).title);

        if(list.get(position).isSelect) {
            holder.item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_red_360fc);
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.f79));
        }else {
            holder.item_ebook_list_classify_tv.setBackgroundResource(R.drawable.bg_grey_360f6);
            holder.item_ebook_list_classify_tv.setTextColor(context.getResources().getColor(R.color.s44));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: clear all, then select the clicked item
                for (EbookClassifyBean2 bean : list) {
                    bean.isSelect = false;
                }
                list.get(position).isSelect = true;
                // A full rebind is needed so the previously selected row also loses its red style.
                // Example: with three items and the second one tapped, all three flags become
                // false, then item 1 is set true, and the rebind paints it with bg_red_360fc while
                // the other two turn grey.
                notifyDataSetChanged();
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

    public interface OnItemClickListener {
        void onItemClick(View item, int position);
    }
}
