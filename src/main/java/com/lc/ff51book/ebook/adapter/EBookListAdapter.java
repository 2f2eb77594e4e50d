/*
 * Lists e-books as horizontal cards. setList copies the given books into the adapter's own list.
 * Each bind fills the title, author and publisher captions, a price formatted by MoneyUtils and
 * the cover image. The VIP flag decides which of two label sets a card shows, and a tap opens the
 * e-book detail screen with the book's id. Every bind sets the visibility of both label sets, so
 * recycled cards never keep the previous book's labels.
 */
package com.lc.ff51book.ebook.adapter;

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
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class EBookListAdapter extends RecyclerView.Adapter<EBookListAdapter.ViewHolder> {
    /**
     * Adapter-owned list refilled by setList; it is never null, so getItemCount needs no guard.
     */
    private List<EBookBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public EBookListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<EBookBean> list) {
        // Replaces rather than appends. A null argument throws in addAll, and passing this
        // adapter's own list would clear it before the copy.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row layout must contain every id the ViewHolder binds, or binding fails.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ebook_list_horizontal, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EBookBean bean = list.get(position);
        holder.item_book_tv_title.setText(bean.name);
        // Captions get a fixed prefix, so an empty author still shows the "作者 | " label.
        holder.item_book_tv_author.setText("作者 | " + bean.author);
        holder.item_book_tv_publishing.setText("出版 | " + bean.publishing);

        // The price gets a ¥ prefix before MoneyUtils formats it with a 0.75f factor; for example,
        // price 12.50 goes in as "¥12.50".
        holder.item_book_tv_price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + bean.price, 0.75f));
        GlideLoader.getInstance().load(context, bean.pic_url, holder.item_book_iv_pic);
        // A value of "1" shows the free label and the second e-book label and hides the publisher
        // and the first e-book label; any other value does the reverse. equals is called on
        // is_book_vip, so that field must not be null.
        if (bean.is_book_vip.equals("1")) {
            holder.item_book_tv_free.setVisibility(View.VISIBLE);
            holder.item_book_tv_ebook2.setVisibility(View.VISIBLE);
            holder.item_book_tv_publishing.setVisibility(View.GONE);
            holder.item_book_tv_ebook.setVisibility(View.GONE);
        } else {
            holder.item_book_tv_free.setVisibility(View.GONE);
            holder.item_book_tv_ebook2.setVisibility(View.GONE);
            holder.item_book_tv_publishing.setVisibility(View.VISIBLE);
            holder.item_book_tv_ebook.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind captures this row's bean, so a recycled card opens the book
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EBookEDetailActivity.startAct(context, bean.id);

            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor and are null until it runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_book_iv_pic)
        ImageView item_book_iv_pic;
        @BindView(R.id.item_book_tv_title)
        TextView item_book_tv_title;
        @BindView(R.id.item_book_tv_author)
        TextView item_book_tv_author;
        @BindView(R.id.item_book_tv_publishing)
        TextView item_book_tv_publishing;
        @BindView(R.id.item_book_tv_price)
        TextView item_book_tv_price;
        @BindView(R.id.item_book_tv_ebook)
        TextView item_book_tv_ebook;
        @BindView(R.id.item_book_iv_add_cart)
        ImageView item_book_iv_add_cart;
        @BindView(R.id.item_book_tv_free)
        TextView item_book_tv_free;
        @BindView(R.id.item_book_tv_ebook2)
        TextView item_book_tv_ebook2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
