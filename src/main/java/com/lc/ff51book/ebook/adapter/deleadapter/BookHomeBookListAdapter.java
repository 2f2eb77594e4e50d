/*
 * Shows one BookListBean as a single section row: its title in the header and its list in a
 * horizontal RecyclerView driven by HomeBookListItemAdapter. The row is inflated and screen-scaled
 * once per holder, and every bind rebuilds the inner adapter from the bean. Tapping the header
 * opens SelectionBookListActivity.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.SelectionBookListActivity;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 精选书单
 */
public class BookHomeBookListAdapter extends DelegateAdapter.Adapter<BookHomeBookListAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Must be non-null by the time the row binds, since its title and list are read there without
     * a check.
     */
    BookListBean bookListBean;

    public BookHomeBookListAdapter(Context context, BookListBean bookListBean) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.bookListBean = bookListBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_book_list, parent, false);
        // The holder is built from the view the scale helper returns, not the raw inflated one.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.book_list_tv.setText(bookListBean.title);
        // Horizontal, not reversed, so the list's items run left to right in a single line.
        holder.book_list_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.book_list_rv.setHasFixedSize(true);

        // A new inner adapter over bookListBean.list is created on every bind.
        holder.adapter = new HomeBookListItemAdapter(mContext, bookListBean.list);
        holder.book_list_rv.setAdapter(holder.adapter);

        holder.book_list_ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selection screen with no extras, whichever list this row shows.
                mContext.startActivity(new Intent(mContext, SelectionBookListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, however many entries bookListBean.list holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row of this adapter; the other home adapters here return 2, 3,
        // 4 and 8.
        return 6;
    }


    /**
     * Keeps the bound header, title text and list views plus the inner adapter last set on the
     * list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_list_ll_title)
        LinearLayout book_list_ll_title;
        @BindView(R.id.book_list_tv)
        TextView book_list_tv;
        @BindView(R.id.book_list_rv)
        RecyclerView book_list_rv;

        HomeBookListItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
