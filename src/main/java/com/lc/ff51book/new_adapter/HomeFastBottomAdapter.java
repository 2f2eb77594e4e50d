/*
 * Shows a list of HomeClassifyBean entries in a RecyclerView, where each row carries a large and a
 * small layout of the same title and image. setList replaces the contents and redraws.
 * onCreateViewHolder inflates and scales a row. onBindViewHolder fills both layouts, shows only
 * one of them depending on position, and forwards taps to the optional OnItemClickListener.
 */
package com.lc.ff51book.new_adapter;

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

import com.lc.ff51book.R;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFastBottomAdapter extends RecyclerView.Adapter<HomeFastBottomAdapter.ViewHolder>{

    /**
     * This list is owned by the adapter: setList empties it and copies the new entries in, so the
     * caller's list is not kept.
     */
    private List<HomeClassifyBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeFastBottomAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<HomeClassifyBean> homeClassifyBeans){
        this.list.clear();
        this.list.addAll(homeClassifyBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, so the RecyclerView does the attaching. It
        // then goes through ScaleScreenHelperFactory's loadViewGroup, and the holder binds to the
        // view group that call returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_fast_bottom,viewGroup,false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,final int position) {
        viewHolder.top_tv.setText(list.get(position).title);
        viewHolder.top_tv_small.setText(list.get(position).title);
        // The first ten positions (0 to 9) show the big layout and hide the small one, and from
        // index 10 on it is the reverse; for example, position 12 shows only ll_small. Both
        // branches set both visibilities because holders are recycled across positions.
        if (position<10){
            viewHolder.ll_big.setVisibility(View.VISIBLE);
            viewHolder.ll_small.setVisibility(View.GONE);
        }else {
            viewHolder.ll_big.setVisibility(View.GONE);
            viewHolder.ll_small.setVisibility(View.VISIBLE);
        }
        // Both image views load the same pic_url with the same placeholder, so whichever layout is
        // visible already has its image.
        GlideLoader.getInstance().load(context,list.get(position).pic_url,viewHolder.top_iv,R.mipmap.glide180_180);
        GlideLoader.getInstance().load(context,list.get(position).pic_url,viewHolder.top_iv_small,R.mipmap.glide180_180);
        viewHolder.ll_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and with none set a tap does nothing. The reported
                // position is the one captured when the row was bound, while the bean is read from
                // the list at tap time.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,viewHolder.itemView,list.get(position));
                }
            }
        });
        viewHolder.ll_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,viewHolder.itemView,list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_big)
        LinearLayout ll_big;
        @BindView(R.id.top_tv)
        TextView top_tv;
        @BindView(R.id.top_iv)
        ImageView top_iv;
        @BindView(R.id.ll_small)
        LinearLayout ll_small;
        @BindView(R.id.top_tv_small)
        TextView top_tv_small;
        @BindView(R.id.top_iv_small)
        ImageView top_iv_small;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
