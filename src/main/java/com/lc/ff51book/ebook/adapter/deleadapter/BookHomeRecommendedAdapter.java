/*
 * Renders one row per BookRecommendBean, each with a header and a horizontal RecyclerView of the
 * bean's list drawn by EBookItemAdapter. A row titled "主编推荐" hides the header icon, and a tap on
 * its header does nothing. For any other title, the icon shows and a tap on the header opens
 * EBookListActivity with the bean's id as classify_id.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.ebook.bean.BookRecommendBean;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 推荐书籍
 */
public class BookHomeRecommendedAdapter extends DelegateAdapter.Adapter<BookHomeRecommendedAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<BookRecommendBean> beans;

    public BookHomeRecommendedAdapter(Context context, List<BookRecommendBean> beans) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_recommended, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // The holder is built from the view the scale helper returns, not the raw inflated one.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookRecommendBean bean = beans.get(position);
        holder.recommend_book_tv.setText(bean.title);
        // Title must be non-null, as equals is called on it; only the exact text "主编推荐" hides the
        // icon, and every other title shows it.
        if(!bean.title.equals("主编推荐")){
            holder.recommend_book_iv.setVisibility(View.VISIBLE);
        }else{
            holder.recommend_book_iv.setVisibility(View.GONE);
        }
        holder.recommend_book_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.recommend_book_rv.setHasFixedSize(true);
        // A new inner adapter over this bean's list is created on every bind.
        holder.adapter = new EBookItemAdapter(mContext, bean.list);
        holder.recommend_book_rv.setAdapter(holder.adapter);
        // The listener captures this bind's bean, so a recycled row acts on the title and id it
        // currently shows.
        holder.recommend_book_ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils here is the app's own class. notFastClick is evaluated first, so it runs
                // on every tap, including taps on the "主编推荐" row, which never navigates.
                if(Utils.notFastClick() && !bean.title.equals("主编推荐")){
                    mContext.startActivity(new Intent(mContext, EBookListActivity.class)
                            .putExtra("classify_id", bean.id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; otherwise one row per recommendation, e.g. three beans give
        // three rows.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row of this adapter; the other home adapters here return 2, 3,
        // 6 and 8.
        return 4;
    }


    /**
     * Holds the bound header, title, icon and list views plus the inner adapter last set on the
     * list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommend_book_ll_title)
        LinearLayout recommend_book_ll_title;
        @BindView(R.id.recommend_book_tv)
        TextView recommend_book_tv;
        @BindView(R.id.recommend_book_iv)
        ImageView recommend_book_iv;
        @BindView(R.id.recommend_book_rv)
        RecyclerView recommend_book_rv;

        EBookItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
