/*
 * Wraps the whole category list in one vlayout section. Its single row holds a horizontal
 * RecyclerView whose adapter is a RealBookHomeClassifyAdapter over the same beans list. That list
 * is shared by reference with the inner adapter, so both read the same items. A null or empty
 * beans list still produces the one outer row, with an empty inner list.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.bean.HomeClassifyItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RealBookHomeClassifyAllAdapter extends DelegateAdapter.Adapter<RealBookHomeClassifyAllAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<HomeClassifyItem> beans;

    public RealBookHomeClassifyAllAdapter(Context context, List<HomeClassifyItem> beans) {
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
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_classify_all, parent, false);
        View main = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        return new RealBookHomeClassifyAllAdapter.ViewHolder(main);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(final RealBookHomeClassifyAllAdapter.ViewHolder viewHolder, final int position) {
        // Built on each bind, because a LayoutManager can belong to only one RecyclerView at a
        // time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewHolder.book_home_classify_rv.setLayoutManager(linearLayoutManager);
        viewHolder.book_home_classify_rv.setHasFixedSize(true);
        viewHolder.book_home_classify_rv.setNestedScrollingEnabled(false);
        // A new inner adapter is made on each bind. position is not used, because this section has
        // only one row.
        viewHolder.adapter = new RealBookHomeClassifyAdapter(mContext, beans);
        viewHolder.book_home_classify_rv.setAdapter(viewHolder.adapter);

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever beans holds, so the section is shown even when there
        // are no categories.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 7 for the single row.
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RealBookHomeClassifyAdapter adapter;

        @BindView(R.id.book_home_classify_all_rv)
        RecyclerView book_home_classify_rv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
