/*
 * Shows the category shortcuts as a single section row holding a four-column grid, one cell per
 * BookHomeFastBean, drawn by BookHomeClassifyItemAdapter. The row is inflated and screen-scaled
 * once per holder. Each bind resets the grid's layout manager and builds a new inner adapter over
 * the stored list.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.BookHomeFastBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 分类
 */
public class BookHomeClassifyAdapter extends DelegateAdapter.Adapter<BookHomeClassifyAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference and passed as-is to the inner adapter, which treats null as zero cells.
     */
    private List<BookHomeFastBean> beans;

    public BookHomeClassifyAdapter(Context context, List<BookHomeFastBean> beans) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_classify, parent, false);
        // The holder is built from the view the scale helper returns, not the raw inflated one.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Four columns: with five entries, the first line shows four cells and the second line
        // one.
        holder.book_home_classify_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.book_home_classify_rv.setHasFixedSize(true);
        // Nested scrolling is turned off, so the grid does not take part in nested scrolling with
        // the outer page.
        holder.book_home_classify_rv.setNestedScrollingEnabled(false);

        holder.adapter = new BookHomeClassifyItemAdapter(mContext, beans);
        holder.book_home_classify_rv.setAdapter(holder.adapter);
    }

    @Override
    public int getItemCount() {
        // Always one row; the grid inside holds the actual entries.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row of this adapter; the other home adapters here return 3, 4,
        // 6 and 8.
        return 2;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_home_classify_rv)
        RecyclerView book_home_classify_rv;

        BookHomeClassifyItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
