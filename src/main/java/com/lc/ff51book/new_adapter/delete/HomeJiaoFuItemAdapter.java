/*
 * Shows a list of books as cells, each with a cover image and a price, and opens the book's detail
 * screen when a cell is tapped. onCreateViewHolder inflates and screen-scales a cell, the
 * ViewHolder binds its four views through ButterKnife, and onBindViewHolder fills them from the
 * BookBean at that position. The list is held by reference, so changes to it appear only after a
 * notify call.
 */
package com.lc.ff51book.new_adapter.delete;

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
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.book.bean.BookBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeJiaoFuItemAdapter extends RecyclerView.Adapter<HomeJiaoFuItemAdapter.ViewHolder> {
    private final Context mContext;
    private List<BookBean> list;
    private int type;

    /**
     * type starts at 0. list may be null, and getItemCount treats a null list as empty.
     */
    public HomeJiaoFuItemAdapter(Context context, List<BookBean> list) {
        type = 0;
        mContext = context;
        this.list = list;
    }

    /**
     * Stores the new type, then rebinds every visible item through notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = (View) LayoutInflater.from(mContext)
                .inflate(R.layout.home__book_recommend_item, parent, false);
        // The inflated layout goes through the screen-scale helper, and the view it returns is the
        // one the holder binds.
        item_view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) item_view);
        ViewHolder viewHolder = new ViewHolder(item_view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BookBean bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, holder.item_home_recommend_iv);
        holder.item_home_recommend_tv_name.setText(bookBean.name);
        // The price is shown with a ¥ prefix, so a price of 12.5 is displayed as ¥12.5.
        holder.item_home_recommend_tv_money.setText("¥" + bookBean.price);
        // Visibility is set on every bind, so a recycled cell never keeps the state of an earlier
        // position: the rank and name are hidden and the price is shown.
        holder.home_recommend_iv_rank.setVisibility(View.GONE);
        holder.item_home_recommend_tv_name.setVisibility(View.GONE);
        holder.item_home_recommend_tv_money.setVisibility(View.VISIBLE);
        // The listener captures this position's bookBean, so a tap opens the details of the book
        // last bound to this cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, bookBean.id);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the cell's cover, rank badge, name and price views, all bound once when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_recommend_iv)
        ImageView item_home_recommend_iv;
        @BindView(R.id.home_recommend_iv_rank)
        ImageView home_recommend_iv_rank;
        @BindView(R.id.item_home_recommend_tv_name)
        TextView item_home_recommend_tv_name;
        @BindView(R.id.item_home_recommend_tv_money)
        TextView item_home_recommend_tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
