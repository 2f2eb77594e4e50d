/*
 * Shows HomeClassifyBean entries as a RecyclerView of single-layout rows, each with a title and an
 * image. setList replaces the contents. Each bind fills one row from the bean at its position and
 * wires the row's outer layout to the optional OnItemClickListener.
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

public class HomeFastTopAdapter extends RecyclerView.Adapter<HomeFastTopAdapter.ViewHolder>{

    /**
     * The adapter keeps its own copy: setList clears this list and copies the new entries in, so
     * later changes to the caller's list do not show here.
     */
    private List<HomeClassifyBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeFastTopAdapter(Context context) {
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
        // The row is inflated without attaching and passed through the screen-scaling helper. The
        // view group that comes back becomes the holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_fast_top,viewGroup,false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,final int position) {
        viewHolder.top_tv.setText(list.get(position).title);
        GlideLoader.getInstance().load(context,list.get(position).pic_url,viewHolder.top_iv,R.mipmap.glide180_180);
        // Only the ll_home_fast_top layout takes taps. The listener receives the position captured
        // at bind time, the whole item view and the bean; nothing happens when no listener is set.
        viewHolder.ll_home_fast_top.setOnClickListener(new View.OnClickListener() {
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
        // The count follows the list size, so an empty list gives zero rows.
        return list==null?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_home_fast_top)
        LinearLayout ll_home_fast_top;
        @BindView(R.id.top_tv)
        TextView top_tv;
        @BindView(R.id.top_iv)
        ImageView top_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
