/*
 * Supplies one vlayout section that lists e-book rows, one per entry of a caller-supplied list;
 * tapping a row opens the selection screen with that book's id. Each row is inflated, passed
 * through the screen-scaling helper, and handed to a ViewHolder that ButterKnife fills with its
 * child views. onBindViewHolder then copies the cover, title, note, content and try-read marker
 * from the entry at that position. The adapter keeps the caller's list reference and has no
 * setter, so the list's contents decide what is shown.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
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
import com.lc.ff51book.ebook.act.SelectionBooksActivity;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EBookListItemAdapter extends DelegateAdapter.Adapter<EBookListItemAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * One LinearLayoutHelper per adapter, created once and returned from onCreateLayoutHelper, so
     * the rows stack in a single column.
     */
    private final LinearLayoutHelper helper;
    private List<EBookBean> list;

    public EBookListItemAdapter(Context context, List<EBookBean> list){
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.list = list;
    }

    public LayoutHelper onCreateLayoutHelper() {
        return this.helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.book_home_list_item_ebook, parent, false);
        // The cast needs the layout's root to be a ViewGroup, otherwise it throws
        // ClassCastException.
        ViewGroup parentGroup =  (ViewGroup) view;
        // The holder binds to the view returned by the scaling helper, not to the freshly inflated
        // one.
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup(parentGroup);
        return new ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Assumes the list is non-null and holds the position; getItemCount returns 0 for a null
        // list, so no bind happens then.
        final EBookBean bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext,bookBean.pic_url,holder.ebook_list_item_iv);
        holder.ebook_list_item_tv_title.setText(bookBean.name);
        holder.ebook_list_item_tv_note.setText(bookBean.note);
        holder.ebook_list_item_tv_content.setText(bookBean.content);
        // Both branches set visibility because holders are recycled; otherwise a reused row could
        // keep a marker from an earlier book. INVISIBLE keeps the marker's space, so rows with and
        // without it keep the same layout.
        if (bookBean.isTry){
            holder.ebook_list_item_ll_try.setVisibility(View.VISIBLE);
        }else {
            holder.ebook_list_item_ll_try.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind and captures this position's bean, so a recycled row
        // opens the book it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionBooksActivity.startAct(mContext,bookBean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 9, whatever its position. The other section adapters here use 2
        // and 7, so the values stay distinct.
        return 9;
    }

    /**
     * Fields stay null until ButterKnife.bind runs in the constructor; onBindViewHolder relies on
     * that binding.
     */
    class ViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.ebook_list_item_tv_note)
        TextView ebook_list_item_tv_note;
        @BindView(R.id.ebook_list_item_iv)
        ImageView ebook_list_item_iv;
        @BindView(R.id.ebook_list_item_tv_title)
        TextView ebook_list_item_tv_title;
        @BindView(R.id.ebook_list_item_tv_content)
        TextView ebook_list_item_tv_content;
        @BindView(R.id.ebook_list_item_ll_try)
        LinearLayout ebook_list_item_ll_try;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
