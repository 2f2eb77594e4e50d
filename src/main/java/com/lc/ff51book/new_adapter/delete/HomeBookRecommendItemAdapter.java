/*
 * Shows up to four BookBean recommendations, each with a cover, a rank badge, a name and a price,
 * and opens GoodDeatilsActivity with the book's id on tap. A type flag chooses which pieces are
 * visible: type 0 shows the rank badge and name, type 1 shows the price, and any other value hides
 * all three. The book list is held by reference and read on each bind and count.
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

public class HomeBookRecommendItemAdapter extends RecyclerView.Adapter<HomeBookRecommendItemAdapter.ViewHolder> {

    private final Context mContext;
    private List<BookBean> list;
    /**
     * The value is read on every bind; setType changes it and redraws all rows.
     */
    private int type = 0;

    /**
     * Rank badges are indexed by row position. Four entries match the cap of four rows in
     * getItemCount, so res[position] stays in range.
     */
    private int[] res = {R.mipmap.home_recommend1, R.mipmap.home_recommend2, R.mipmap.home_recommend3, R.mipmap.home_recommend4};

    public HomeBookRecommendItemAdapter(Context mContext, List<BookBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home__book_recommend_item, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final because the click listener below captures it to pass its id.
        final BookBean bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext,bookBean.pic_url ,holder.item_home_recommend_iv);
        holder.item_home_recommend_tv_name.setText(bookBean.name);
        // Price is prefixed with ¥; a price of 25 shows as ¥25.
        holder.item_home_recommend_tv_money.setText("¥" + bookBean.price);
        holder.home_recommend_iv_rank.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // The badge image is set even when the badge is hidden, so a recycled row switched back to
        // type 0 shows the right rank.
        holder.home_recommend_iv_rank.setImageResource(res[position]);
        holder.item_home_recommend_tv_name.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // Name and price visibility are decided separately: under type 0 the price is hidden, and
        // under type 1 the name is hidden.
        holder.item_home_recommend_tv_money.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with this row's book id through the activity's static
                // starter, using the adapter's context.
                GoodDeatilsActivity.StartActivity(mContext, bookBean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        // The row count is capped at four. A list of 7 books shows the first 4, and a null or
        // empty list shows none.
        if (size > 4) {
            size = 4;
        }
        return size;
    }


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
