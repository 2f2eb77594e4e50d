/*
 * Shows a plain vertical list of books as a vlayout DelegateAdapter section. Each row has a cover,
 * name and price, and tapping it opens GoodDeatilsActivity for the book id. It has no cart action
 * and no content text, unlike BookGuesstemAdapter.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class BookItemAdapter extends DelegateAdapter.Adapter<BookItemAdapter.ViewHolder> {
    /**
     * Kept by reference, with no copy made, so the caller's later edits show on the next notify.
     */
    private List<BookBean> list;
    private final Context mContext;
    /**
     * Linear helper, so rows stack one per line inside the vlayout page.
     */
    private final LinearLayoutHelper helper;


    public BookItemAdapter(Context context, List<BookBean> list1) {

        mContext = context;
        helper = new LinearLayoutHelper();
        list = list1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public BookItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout root must be a ViewGroup because the scale helper receives it cast to one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_item, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new BookItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind reads the book at this position and re-sets the texts, the image and the click
        // listener, so recycled rows never keep old data.
        BookBean bookBean=list.get(position);
        GlideLoader.getInstance().load(mContext,bookBean.pic_url,holder.item_real_book_iv);
        holder.item_real_book_tv_name.setText(bookBean.name);
        // Price gets the "¥" prefix and is formatted with factor 0.75f, a smaller setting than the
        // 1f in BookGuesstemAdapter. For example, "30" becomes "¥30" before formatting.
        holder.item_real_book_tv_money.setText(MoneyUtils.setMoneyAndSymbol2("¥"+bookBean.price,0.75f));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, bookBean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type 9 for every row since they all share a layout.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_real_book_iv)
        ImageView item_real_book_iv;
        @BindView(R.id.item_real_book_tv_name)
        TextView item_real_book_tv_name;
        @BindView(R.id.item_real_book_tv_money)
        TextView item_real_book_tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
