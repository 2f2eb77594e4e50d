/*
 * Lists EBookBean entries with a cover image, name and read position, and opens a detail screen
 * when a row is tapped. setList copies the given beans into the adapter's own list and rebinds
 * everything. onBindViewHolder fills each row and loads the cover through GlideLoader. Each row's
 * click handler calls EBookEDetailActivity.startAct with that bean's id, using the adapter's
 * Context.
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
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class MyEBookListAdapter extends RecyclerView.Adapter<MyEBookListAdapter.ViewHolder> {

    private Context context;
    private List<EBookBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The Context is kept for the adapter's lifetime and is used to inflate rows, load covers and
     * launch the detail screen.
     */
    public MyEBookListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.notifyDataSetChanged();
    }

    /**
     * Clears before copying, so passing null empties the list and then throws; pass an empty list
     * to show nothing.
     */
    public void setList(List<EBookBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_ebook_list, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ebook_iv_pic) ImageView item_my_ebook_iv_pic;
        @BindView(R.id.item_my_ebook_tv_title) TextView item_my_ebook_tv_title;
        @BindView(R.id.item_my_ebook_tv_read) TextView item_my_ebook_tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EBookBean bean = list.get(position);
        holder.item_my_ebook_tv_title.setText(bean.name);
        // Shows the fixed label, two spaces, then bean.read as converted by string concatenation,
        // so a null read appears as the text null.
        holder.item_my_ebook_tv_read.setText("读到：  " + bean.read);
        GlideLoader.getInstance().load(context, bean.pic_url, holder.item_my_ebook_iv_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBookEDetailActivity.startAct(context,bean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
