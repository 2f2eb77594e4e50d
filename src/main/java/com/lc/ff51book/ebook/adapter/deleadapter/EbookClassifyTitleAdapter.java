/*
 * Shows a category as a single vlayout row: a title plus a two-column grid of that category's
 * books, supplied by a nested EBookClassifyItemAdapter. The category bean can be passed to the
 * constructor or set later through setBeans, which triggers a rebind. Each bind attaches a new
 * grid layout manager and a new nested adapter built from beans.list.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.EBookClassifyTitleBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class EbookClassifyTitleAdapter extends DelegateAdapter.Adapter<EbookClassifyTitleAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * May be null until setBeans is called; the row still exists then but is left unfilled.
     */
    private EBookClassifyTitleBean beans;


    /**
     * Replaces the bean and calls notifyDataSetChanged, so the single row rebinds with the new
     * title and grid.
     */
    public void setBeans(EBookClassifyTitleBean beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }


    /**
     * For callers that supply the category later through setBeans.
     */
    public EbookClassifyTitleAdapter(Context context){
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
    }

    public EbookClassifyTitleAdapter(Context context, EBookClassifyTitleBean beans){
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    public LayoutHelper onCreateLayoutHelper() {
        return this.helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.ebook_classify_title_, parent, false);
        ViewGroup parentGroup =  (ViewGroup) view;
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup(parentGroup);
        return new ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount is always 1, so this runs even before any bean is set; the guard leaves the
        // row as inflated in that case.
        if (beans != null){
            holder.ebook_classify_tv.setText(beans.title);
            // A new GridLayoutManager with span count 2 replaces any earlier one on each bind,
            // giving two books per grid row.
            holder.ebook_classify_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Declares that the nested list's own size does not depend on its adapter's contents.
            holder.ebook_classify_rv.setHasFixedSize(true);
            // The nested adapter is kept on the holder, so later code can reach the grid's data
            // for this row.
            holder.adapter = new EBookClassifyItemAdapter(mContext, beans.list);
            holder.ebook_classify_rv.setAdapter( holder.adapter);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not a bean is present.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 2 keeps this section's holders apart from the list sections that use 7 and 9.
        return 2;
    }

    class ViewHolder  extends RecyclerView.ViewHolder {

        EBookClassifyItemAdapter adapter;

        @BindView(R.id.ebook_classify_tv)
        TextView ebook_classify_tv;
        @BindView(R.id.ebook_classify_rv)
        RecyclerView ebook_classify_rv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
