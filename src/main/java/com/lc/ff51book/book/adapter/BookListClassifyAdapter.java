/*
 * The selection lives in each bean's isSelect flag, and onBindViewHolder draws it as a visible
 * underline and a red title. setList copies only the list, not the beans, so the flags a tap
 * changes belong to the caller's objects too. The listener is optional and hears about a tap only
 * after every row has been redrawn.
 */
package com.lc.ff51book.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-selection category tabs of the book list screens, the same rows as the home book list
 * tabs: a tap marks only that category and reports it.
 */
public class BookListClassifyAdapter extends RecyclerView.Adapter<BookListClassifyAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the categories; setList refills it in place, so the field can stay
     * final.
     */
    private final List<EbookClassifyBean> list = new ArrayList<>();
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public BookListClassifyAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Copies the given list. */
    public void setList(List<EbookClassifyBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_book_list_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        EbookClassifyBean bean = list.get(position);
        holder.title.setText(bean.title);
        // INVISIBLE rather than GONE keeps the row height the same whether or not it is selected.
        holder.line.setVisibility(bean.isSelect ? View.VISIBLE : View.INVISIBLE);
        holder.title.setTextColor(context.getResources().getColor(bean.isSelect ? R.color.text_red_money : R.color.black05));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EbookClassifyBean b : list) b.isSelect = false;
                // The position is the one captured at bind time; every change here and in setList
                // ends in notifyDataSetChanged, so rows are rebound and the captured position
                // stays current.
                list.get(position).isSelect = true;
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, holder.itemView, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_home_book_list_classify_tv);
            line = itemView.findViewById(R.id.item_home_book_list_classify_line);
        }
    }
}
