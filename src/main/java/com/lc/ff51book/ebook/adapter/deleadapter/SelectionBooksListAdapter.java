/*
 * Shows book lists in a RecyclerView. setList supplies the data, onCreateViewHolder inflates and
 * scales each row, and onBindViewHolder fills the row and makes a tap open the activity for that
 * entry's book_list_id. Until setList is called, the adapter reports zero rows.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.SelectionBooksActivity;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SelectionBooksListAdapter extends RecyclerView.Adapter<SelectionBooksListAdapter.ViewHolder> {

    private final Context mContext;
    private List<BookListBean.BookList> list;

    /**
     * Stores the caller's list reference and redraws every row. Passing null empties the view,
     * because getItemCount treats null as zero rows.
     */
    public void setList(List<BookListBean.BookList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SelectionBooksListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public SelectionBooksListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selection_books_list, parent, false);
        // The holder binds the view that the scaling helper returns, not the one first inflated.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

        return new SelectionBooksListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectionBooksListAdapter.ViewHolder holder, int position) {
        final BookListBean.BookList bookBean = list.get(position);
        // A null picture URL is replaced with an empty string on the bean itself, so the loader
        // never receives null.
        if (bookBean.pic_url==null)
            bookBean.pic_url = "";
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, holder.list_item_iv);

        holder.list_item_tv_name.setText(bookBean.title);
        holder.list_item_tv_content.setText(bookBean.content);

        // numbs is concatenated as stored, so a value of "12" appears unchanged between the fixed
        // prefix and suffix.
        holder.list_item_tv_numbs.setText("共"+bookBean.numbs+"本");

        // Each bind sets a new listener over the previous one, so a recycled row opens the book
        // list it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionBooksActivity.startAct(mContext,bookBean.book_list_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_iv)
        ImageView list_item_iv;
        @BindView(R.id.list_item_tv_name)
        TextView list_item_tv_name;
        @BindView(R.id.list_item_tv_content)
        TextView list_item_tv_content;
        @BindView(R.id.list_item_tv_numbs)
        TextView list_item_tv_numbs;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
