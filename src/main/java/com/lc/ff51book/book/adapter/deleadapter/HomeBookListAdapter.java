/*
 * Plain RecyclerView adapter, not a vlayout section, for a list of books. Callers push data with
 * setList, which replaces the adapter's own list and redraws. Each row shows a cover, title, an
 * author-and-publisher line, a struck-through old price and the formatted current price. Tapping a
 * row opens GoodDeatilsActivity for that book's id.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBookListAdapter extends RecyclerView.Adapter<HomeBookListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Owned by the adapter and never null, so getItemCount needs no null check.
     */
    private List<BookBean> list = new ArrayList<>();
    private Context context;

    public HomeBookListAdapter(Context application) {
        context = application;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Stores the listener and redraws every row.
        this.notifyDataSetChanged();
    }

    /**
     * data must not be null. Its elements are copied in, so later edits to the caller's list do
     * not show until setList is called again.
     */
    public void setList(List<BookBean> data) {
        list.clear();
        list.addAll(data);
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_book_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookBean bean=list.get(position);

        holder.item_home_book_tv_title.setText(bean.name);
        // Concatenates author and publisher around fixed labels. For example, author "A" and
        // publishing "B" give "A 著 B 出版", and a null field prints as "null".
        holder.item_home_book_tv_author.setText(bean.author+" 著 "+bean.publishing+" 出版");
        holder.item_book_tv_old_money.setText(bean.old_money);
        // setFlags replaces every paint flag with strike-through alone, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        holder.item_book_tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.item_book_tv_old_money.getPaint().setAntiAlias(true);
        // Current price gets the "¥" prefix and factor 0.75f, while the old price above is shown
        // as given.
        holder.item_home_book_tv_price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+bean.price,0.75f));
        GlideLoader.getInstance().load(context,bean.pic_url,holder.item_home_book_iv_pic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(context,bean.id);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list, which is 0 until setList supplies data.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_book_iv_pic)
        ImageView item_home_book_iv_pic;
        @BindView(R.id.item_home_book_tv_title)
        TextView item_home_book_tv_title;
        @BindView(R.id.item_home_book_tv_author)
        TextView item_home_book_tv_author;
        @BindView(R.id.item_home_book_tv_price)
        TextView item_home_book_tv_price;
        @BindView(R.id.item_book_tv_old_money)
        TextView item_book_tv_old_money;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
