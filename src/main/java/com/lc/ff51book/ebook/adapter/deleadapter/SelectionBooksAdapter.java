/*
 * Lists selectable e-books in a plain RecyclerView, not a vlayout section, from a list set after
 * construction. onBindViewHolder copies the cover, name, formatted price and content from the
 * entry at each position. Tapping a row opens the e-book detail screen only when the book is on
 * sale; otherwise it shows a toast. setList swaps the list and rebinds every row.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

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
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class SelectionBooksAdapter extends RecyclerView.Adapter<SelectionBooksAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    private List<EBookBean> list;

    /**
     * Stores the new reference and calls notifyDataSetChanged; passing null empties the list.
     */
    public void setList(List<EBookBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SelectionBooksAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_selection_books, parent, false);
        ViewGroup parentGroup =  (ViewGroup) view;
        // The holder binds to the view returned by the scaling helper; the layout root must be a
        // ViewGroup for the cast above.
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup(parentGroup);
        return new ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Safe to index only because getItemCount sizes the rows from this same list.
        final EBookBean bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, holder.item_real_book_iv);
        holder.item_real_book_tv_name.setText(bookBean.name);
        // The currency sign is joined before formatting; a price of 12.5 reaches MoneyUtils as
        // "¥12.5", with 1 as its second argument.
        holder.item_real_book_tv_money.setText(MoneyUtils.setMoneyAndSymbol2("¥" + bookBean.price,1));
        holder.item_real_book_tv_content.setText(bookBean.content);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_putaway value of 0 blocks navigation and shows a toast instead; any other
                // value opens the detail screen with the book id.
                if (bookBean.is_putaway == 0){
                    UtilToast.show("此书已下架");
                }else {
                    EBookEDetailActivity.startAct(mContext, bookBean.id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports zero rows for a null list, so onBindViewHolder is never called before setList
        // supplies data.
        return list == null ? 0 : list.size();
    }

    /**
     * No getItemViewType override, so every row uses the default type and any holder can be reused
     * for any position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_real_book_iv)
        ImageView item_real_book_iv;
        @BindView(R.id.item_real_book_tv_name)
        TextView item_real_book_tv_name;
        @BindView(R.id.item_real_book_tv_money)
        TextView item_real_book_tv_money;
        @BindView(R.id.item_real_book_tv_content)
        TextView item_real_book_tv_content;
        @BindView(R.id.item_real_book_guess_iv_add_cart)
        ImageView item_real_book_guess_iv_add_cart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
