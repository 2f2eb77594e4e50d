/*
 * Supplies one section of a vlayout DelegateAdapter page: a single row holding a title bar and a
 * vertical RecyclerView listing every EBookBean passed to the constructor. onCreateLayoutHelper
 * gives the page a linear layout for the section, and onCreateViewHolder inflates and
 * screen-scales the row. onBindViewHolder then builds a fresh EBookListItemAdapter over the stored
 * list each time the row is bound.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 全部书目
 */
public class BookHomeAllBookAdapter extends DelegateAdapter.Adapter<BookHomeAllBookAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference, so the nested list shows whatever this list holds when the row is next
     * bound.
     */
    private List<EBookBean> beans;

    public BookHomeAllBookAdapter(Context context, List<EBookBean> beans) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_all_book, parent, false);
        // The holder is built from the view the scale helper returns, not the raw inflated one, so
        // ButterKnife binds against that view.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.all_book_rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.all_book_rv.setHasFixedSize(true);

        // A new inner adapter is created on every bind rather than reused from the holder.
        holder.adapter = new EBookListItemAdapter(mContext,beans);
        holder.all_book_rv.setAdapter(holder.adapter);

        holder.all_book_ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of beans; an empty or null list still yields the
        // section, with an inner adapter built over it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row of this adapter; the other home adapters here return 2, 3,
        // 4 and 6.
        return 8;
    }


    /**
     * Keeps the bound title and list views plus the inner adapter last set on the list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.all_book_ll_title)
        LinearLayout all_book_ll_title;
        @BindView(R.id.all_book_rv)
        RecyclerView all_book_rv;

        EBookListItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
