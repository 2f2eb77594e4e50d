/*
 * Adds a single row to a vlayout page that hosts a two-column grid of BookBean entries. The list
 * given to the constructor is passed straight to BookGuesstemAdapter when the row is bound, so the
 * grid shows whatever that list holds at bind time. The holder's field is filled by ButterKnife
 * from the inflated layout.
 */
package com.lc.ff51book.book.adapter.deleadapter;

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
import com.lc.ff51book.book.bean.BookBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//图片、文字(下方为猜你喜欢)
public class RealBookHomeGuessAdapter extends DelegateAdapter.Adapter<RealBookHomeGuessAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<BookBean> beans;

    public RealBookHomeGuessAdapter(Context context, List<BookBean> beans) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_guess, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(viewGroup);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The grid has two spans per row. For example, 5 books fill three rows, and the last row
        // has one cell.
        holder.book_home_guess_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        holder.book_home_guess_rv.setHasFixedSize(true);
        // With nested scrolling turned off, the grid does not send nested-scroll events to the
        // outer page.
        holder.book_home_guess_rv.setNestedScrollingEnabled(false);
        // A new inner adapter is built on each bind, wrapping the same beans list the constructor
        // received.
        holder.adapter = new BookGuesstemAdapter(mContext, beans);
        holder.book_home_guess_rv.setAdapter(holder.adapter);
    }



    @Override
    public int getItemCount() {
        // The whole grid lives inside this one row of the outer list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type for this section's only row. The number is not derived from the data.
        return 11;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_guess_rv)
        RecyclerView book_home_guess_rv;
        BookGuesstemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
