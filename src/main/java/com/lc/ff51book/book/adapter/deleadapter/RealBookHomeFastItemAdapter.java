/*
 * Fills the horizontal quick-category strip. Each entry is a FastBean whose inner list supplies up
 * to two categories, drawn as a top cell and a bottom cell in one column. onBindViewHolder fills
 * each cell from its BookHomeFastBean and loads the icon through GlideLoader. A click on either
 * cell goes to onItemClick, which opens BookTheListActivity with that category's key. getItemCount
 * treats a null list as empty and returns 0.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.book.bean.FastBean;
import com.lc.ff51book.ebook.bean.BookHomeFastBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//图片、文字(快速分类)
public class RealBookHomeFastItemAdapter extends DelegateAdapter.Adapter<RealBookHomeFastItemAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<FastBean> list;

    public RealBookHomeFastItemAdapter(Context context, List<FastBean> beans) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.list = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_fast_item, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(viewGroup);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position indexes the outer list, and each entry fills one two-cell column of the
        // strip.
        final FastBean fastBean = list.get(position);
        // A null or empty fastBean.list makes this throw. The exception is swallowed, and the top
        // cell is hidden in this bind.
        try {
            // Each cell is made visible first because holders are reused. An earlier bind with a
            // shorter inner list may have hidden it.
            holder.ll_fast_top.setVisibility(View.VISIBLE);
            final BookHomeFastBean bookHomeFastBean = fastBean.list.get(0);
            holder.item_classify_tv.setText(bookHomeFastBean.name);
            GlideLoader.getInstance().load(mContext, bookHomeFastBean.pic_url, holder.item_classify_iv);
            // The listener captures this bind's bean, so a recycled holder opens whichever
            // category it shows now.
            holder.ll_fast_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(bookHomeFastBean);
                }
            });
        } catch (Exception e) {
            // no first entry: hide the top cell
            holder.ll_fast_top.setVisibility(View.GONE);
        }
        try {
            // This cell has its own try, so an inner list with only one entry still shows its top
            // cell and hides only the bottom one. For example, a list of size 1 leaves ll_fast_top
            // visible and sets ll_fast_bottom to GONE.
            holder.ll_fast_bottom.setVisibility(View.VISIBLE);
            final BookHomeFastBean bookHomeFastBean = fastBean.list.get(1);
            holder.item_classify_tv2.setText(bookHomeFastBean.name);
            GlideLoader.getInstance().load(mContext, bookHomeFastBean.pic_url, holder.item_classify_iv2);
            holder.ll_fast_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(bookHomeFastBean);
                }
            });
        } catch (Exception e) {
            // no second entry: hide the bottom cell
            holder.ll_fast_bottom.setVisibility(View.GONE);
        }
    }

    public void onItemClick(BookHomeFastBean bookHomeFastBean) {
        // The category's key is passed to BookTheListActivity as the "id" extra.
        mContext.startActivity(new Intent(mContext, BookTheListActivity.class).putExtra("id", bookHomeFastBean.key));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the strip shows no columns instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all columns share one holder type and can
        // reuse each other's views.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classify_iv)
        ImageView item_classify_iv;
        @BindView(R.id.item_classify_tv)
        TextView item_classify_tv;
        @BindView(R.id.ll_fast_top)
        LinearLayout ll_fast_top;
        @BindView(R.id.item_classify_iv2)
        ImageView item_classify_iv2;
        @BindView(R.id.item_classify_tv2)
        TextView item_classify_tv2;
        @BindView(R.id.ll_fast_bottom)
        LinearLayout ll_fast_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
