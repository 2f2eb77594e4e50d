/*
 * Shows books as cards in a horizontal strip. It is built with a caller's list and used by
 * EBookDetailRecommendAdapter for each recommendation row. Each card is inflated, scaled by the
 * screen helper and filled with the cover, name and author of the EBookBean at its position.
 * Tapping a card opens the e-book detail screen with that book's id.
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
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EBookDetailItemAdapter extends RecyclerView.Adapter<EBookDetailItemAdapter.ViewHolder> {
    private List<EBookBean> list;
    private final Context mContext;

    public EBookDetailItemAdapter(Context context, List<EBookBean> list) {
        this.mContext = context;
        // The list is kept by reference, not copied; a null list is allowed and counts as empty in
        // getItemCount.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_detail_item_ebook, viewGroup, false);
        // The scale helper resizes the inflated row for the screen and its result replaces the
        // view; the cast requires the layout root to be a ViewGroup.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Final so the click listener below captures this row's book; since a listener is set on
        // every bind, a recycled view always opens the book it now shows.
        final EBookBean bookBean = list.get(i);
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, viewHolder.item_ebook_iv);
        viewHolder.item_ebook_tv_name.setText(bookBean.name);
        viewHolder.item_ebook_tv_author.setText(bookBean.author);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBookEDetailActivity.startAct(mContext, bookBean.id);
            }
        });
    }



    @Override
    public int getItemCount() {
        // Null-guarded because the list comes straight from the caller.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    //自定义viewholder类
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ebook_iv)
        ImageView item_ebook_iv;
        @BindView(R.id.item_ebook_tv_name)
        TextView item_ebook_tv_name;
        @BindView(R.id.item_ebook_tv_author)
        TextView item_ebook_tv_author;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
