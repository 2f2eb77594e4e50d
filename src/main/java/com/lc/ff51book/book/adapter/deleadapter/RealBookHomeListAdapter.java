/*
 * Adds one vlayout row that pairs a horizontal strip of ranking categories with a vertical list of
 * the selected category's entries. Each BookListClassifyBean in the constructor's list supplies
 * one category to HomeBookListClassifyAdapter. Its own list field supplies the rows that
 * HomeBookListAdapter shows. A bind fills the lower list from the first category, and a click on
 * the strip swaps in the clicked category. The holder is the link between the two inner adapters.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.bean.BookListClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//图片、文字(下方为榜单列表)
public class RealBookHomeListAdapter extends DelegateAdapter.Adapter<RealBookHomeListAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<BookListClassifyBean> beans;

    public RealBookHomeListAdapter(Context context, List<BookListClassifyBean> beans) {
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

        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_list, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(viewGroup);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.book_home_list_rv_type.setLayoutManager(linearLayoutManager);
        holder.book_home_list_rv_type.setHasFixedSize(true);
        holder.book_home_list_rv_type.setNestedScrollingEnabled(false);
        holder.adapter = new HomeBookListClassifyAdapter(mContext);
        holder.book_home_list_rv_type.setAdapter(holder.adapter);
        // The whole category list goes to the strip. Its click callback reports the clicked
        // position, which indexes this same beans list.
        holder.adapter.setList(beans);
        holder.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object data) {
                // adapter2 is still null when this listener is set, but it is assigned later in
                // the same bind, before any click can arrive. For example, clicking the third
                // category shows beans.get(2).list.
                holder.adapter2.setList(beans.get(position).list);
            }
        });

        holder.book_home_list_rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.book_home_list_rv.setHasFixedSize(true);
        holder.book_home_list_rv.setNestedScrollingEnabled(false);
        // As with the strip's adapter, a new list adapter is made on each bind, so a rebind goes
        // back to the first category's entries.
        holder.adapter2 = new HomeBookListAdapter(mContext);
        holder.book_home_list_rv.setAdapter(holder.adapter2);
        // beans must hold at least one category, because get(0) throws on an empty list.
        holder.adapter2.setList(beans.get(0).list);
    }

    @Override
    public int getItemCount() {
        // Both inner lists live inside this single row of the outer list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type for this section's only row. The number is not derived from the data.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_home_list_rv_type)
        RecyclerView book_home_list_rv_type;
        @BindView(R.id.book_home_list_rv)
        RecyclerView book_home_list_rv;
        HomeBookListClassifyAdapter adapter;
        HomeBookListAdapter adapter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
