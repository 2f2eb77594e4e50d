/*
 * Shows recommendation groups as vertical rows, each with a title and its own horizontal
 * RecyclerView of books. setList copies the given groups into the adapter's own list and refreshes
 * the view. Binding a row builds a new EBookDetailItemAdapter over that group's book list and
 * attaches it to the row's inner RecyclerView, so each nested strip follows the outer data.
 */
package com.lc.ff51book.ebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.BookRecommendBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class EBookDetailRecommendAdapter extends RecyclerView.Adapter<EBookDetailRecommendAdapter.ViewHolder> {
    /**
     * Adapter-owned list that setList refills; it is never null, so getItemCount needs no guard.
     */
    private List<BookRecommendBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public EBookDetailRecommendAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinds every visible row after the listener changes.
        notifyDataSetChanged();
    }

    public void setList(List<BookRecommendBean> list) {
        // Clearing and then adding replaces the old groups. A null argument throws in addAll, and
        // passing this adapter's own list would empty it before the copy.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ebook_recommend, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_ebook_recommend_tv.setText(list.get(position).title);
        // A fresh horizontal layout manager and inner adapter are made on every bind, so a
        // recycled row shows the new group's books and not the previous group's.
        holder.item_ebook_recommend_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.adapter = new EBookDetailItemAdapter(context, list.get(position).list);
        holder.item_ebook_recommend_rv.setAdapter(holder.adapter);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ebook_recommend_tv)
        TextView item_ebook_recommend_tv;
        @BindView(R.id.item_ebook_recommend_rv)
        RecyclerView item_ebook_recommend_rv;
        /**
         * Inner adapter created for the group currently bound to this row.
         */
        EBookDetailItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
