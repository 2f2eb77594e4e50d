/*
 * Lists OnLineBean items in rows inflated from item_online_teacher_detail, each showing a picture,
 * name and content text. setList swaps in a new list and redraws. Rows pass through
 * ScaleScreenHelperFactory's loadViewGroup after inflation, and ButterKnife fills each
 * ViewHolder's views on creation.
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

import com.lc.ff51book.R;
import com.lc.ff51book.entity.OnLineBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class OnLineTeacherClassAdapter extends RecyclerView.Adapter<OnLineTeacherClassAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setList; getItemCount returns 0 meanwhile, so onBindViewHolder is never reached
     * with a null list.
     */
    private List<OnLineBean> list;

    public void setList(List<OnLineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public OnLineTeacherClassAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_online_teacher_detail, parent, false);
        // The row is cast to ViewGroup, so the layout's root must be a ViewGroup or the cast
        // throws.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final OnLineBean bookBean = list.get(position);

        // pic_url goes straight to GlideLoader, with no empty-value substitution.
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, holder.item_online_iv);

        holder.item_online_tv_name.setText(bookBean.name);

        holder.item_online_tv_content.setText(bookBean.content);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_online_iv)
        RoundedImageView item_online_iv;
        @BindView(R.id.item_online_tv_name)
        TextView item_online_tv_name;
        @BindView(R.id.item_online_tv_content)
        TextView item_online_tv_content;

        /**
         * ButterKnife.bind fills the three annotated fields from v before any bind call reads
         * them.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
