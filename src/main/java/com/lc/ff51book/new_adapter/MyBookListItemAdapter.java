/*
 * Shows the user's books as cover-and-title cells, each a third of the screen wide, and opens the
 * e-book detail page for the tapped book. MyBookListAdapter sets it directly on a horizontal
 * RecyclerView, and setData swaps the list and rebinds all cells.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.entity.MyBookItem;
import com.lc.ff51book.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyBookListItemAdapter extends DelegateAdapter.Adapter<MyBookListItemAdapter.ViewHolder> {

    private Context mContext;
    private List<MyBookItem> mList;
    private final LinearLayoutHelper linearLayoutHelper;

    public MyBookListItemAdapter(Context mContext, List<MyBookItem> lists) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        mList = lists;
    }

    /**
     * Replaces the list reference and rebinds every cell; passing null leaves zero cells.
     */
    public void setData(List<MyBookItem> lists) {
        mList = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_book, parent, false);
        // Fixes the cell width before the holder is made: if Utils.getScreenWidth returns 1080,
        // each cell is 360 wide and three fit across the strip.
        view.getLayoutParams().width = Utils.getScreenWidth(mContext) / 3;
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Cover and title come from the item at this position; getItemCount keeps the position
        // inside the list while the list is unchanged.
        GlideLoader.getInstance().load(mContext, mList.get(position).book_file, holder.iv);
        holder.tv.setText(mList.get(position).book_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBookEDetailActivity.startAct(mContext, mList.get(position).book_id);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
