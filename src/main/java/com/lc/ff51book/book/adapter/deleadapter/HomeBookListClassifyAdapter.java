/*
 * Shows a list of BookListClassifyBean titles in which one entry is marked as selected. The
 * selected row shows its underline view and red text; the other rows hide the underline and use
 * the other colour. setList copies the caller's items into an internal list, so later changes to
 * the caller's list are not seen until setList is called again. A tap clears every bean's isSelect
 * flag, sets the tapped one, redraws all rows, and then reports the position, view and bean to the
 * OnItemClickListener if one is set.
 */
package com.lc.ff51book.book.adapter.deleadapter;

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
import com.lc.ff51book.book.bean.BookListClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBookListClassifyAdapter extends RecyclerView.Adapter<HomeBookListClassifyAdapter.ViewHolder> {

    /**
     * Owned list that starts empty, so getItemCount is 0 before setList. The isSelect flags live
     * on the bean objects themselves, so anyone else holding those beans sees selection changes.
     */
    private List<BookListClassifyBean> list = new ArrayList<>();
    private Context context;

    public HomeBookListClassifyAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents, not the reference. An empty list clears the view, and a null argument
     * throws from addAll after the old items are already cleared.
     */
    public void setList(List<BookListClassifyBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_book_list_classify, viewGroup, false);
        // The cast requires the layout's root to be a ViewGroup. The scale helper takes that group
        // and returns the view the holder wraps.
        ViewGroup refreshLayout = (ViewGroup) view;
        View main = ScaleScreenHelperFactory.getInstance().loadViewGroup(refreshLayout);
        return new ViewHolder(main);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.item_home_book_list_classify_tv.setText(list.get(position).title);

        // Selection state is read from the bean, not the holder, so a recycled holder is restyled
        // on every bind. INVISIBLE rather than GONE keeps the line's space, so row height does not
        // change when the selection moves.
        if (list.get(position).isSelect) {
            holder.item_home_book_list_classify_line.setVisibility(View.VISIBLE);
            holder.item_home_book_list_classify_tv.setTextColor(context.getResources().getColor(R.color.text_red_money));
        } else {
            holder.item_home_book_list_classify_line.setVisibility(View.INVISIBLE);
            holder.item_home_book_list_classify_tv.setTextColor(context.getResources().getColor(R.color.black05));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one bean selected after the tap. For
                // example, tapping row 2 while row 0 was selected leaves only row 2 set. The full
                // redraw then restyles both the old row and the new row.
                for (BookListClassifyBean bookListClassifyBean : list) {
                    bookListClassifyBean.isSelect = false;
                }
                list.get(position).isSelect = true;
                notifyDataSetChanged();
                // The listener runs after the flags are updated, so it sees the new selection.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, holder.itemView, list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the title and underline views, which ButterKnife.bind fills in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_book_list_classify_tv)
        TextView item_home_book_list_classify_tv;

        @BindView(R.id.item_home_book_list_classify_line)
        View item_home_book_list_classify_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
