/*
 * Lists OnLineBean entries as RecyclerView rows showing a view count, a name and a rounded image,
 * capped at eight rows however long the list is. All rows are one type, TopViewHolder.
 * onBindViewHolder fills them through onBindView and sends taps on the whole row to the optional
 * OnItemClickListener.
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
import com.lc.ff51book.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的在线列表，最多显示8项
 */
public class HomeItemOnLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list, so setList clears and refills
     * that same list object.
     */
    private List<OnLineBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeItemOnLineAdapter(Context context, List<OnLineBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<OnLineBean> onLineBeans){
        this.list.clear();
        this.list.addAll(onLineBeans);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TopViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_item_online,viewGroup,false)));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only ever creates TopViewHolder, so this check routes every row to
        // onBindView. The tap handler is set on the item view either way.
        if (viewHolder instanceof TopViewHolder){
            onBindView((TopViewHolder) viewHolder,position);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // The position passed is the one captured at bind time, while the bean is read
                    // from the list when the tap happens.
                    onItemClickListener.onItemClick(position,viewHolder.itemView,list.get(position));
                }
            }
        });
    }

    private void onBindView(TopViewHolder viewHolder, int position) {
        OnLineBean onLineBean = list.get(position);
        // The count is followed by the suffix 已看; for example, numbs 120 shows "120已看".
        viewHolder.item_online_tv_numbs.setText(onLineBean.numbs+"已看");
        viewHolder.item_online_tv_name.setText(onLineBean.name);
        GlideLoader.getInstance().load(context,onLineBean.pic_url,viewHolder.item_online_iv);
    }

    @Override
    public int getItemCount() {
        // Clamps the count to 8: a list of 12 shows positions 0 to 7 only, a list of 5 shows all
        // five, and a null list shows none.
        return list==null?0:list.size()>8?8:list.size();
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_online_tv_numbs)
        TextView item_online_tv_numbs;
        @BindView(R.id.item_online_tv_name)
        TextView item_online_tv_name;
        @BindView(R.id.item_online_iv)
        RoundedImageView item_online_iv;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
