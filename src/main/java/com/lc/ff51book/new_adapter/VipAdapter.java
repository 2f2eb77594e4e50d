/*
 * Shows a list of VipBean plans, each as a price/description label, an image and a background that
 * marks whether the plan is selected. Callers push data through setList, which replaces the
 * adapter's own list and redraws every row. Clicks on a row are forwarded to the
 * OnItemClickListener set through setOnItemClickListener, along with the row's position, view and
 * bean. Selection is not changed here; it is read from each bean's isSelect flag on every bind.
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
import com.lc.ff51book.entity.VipBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list; setList copies entries into it, so later changes to the caller's
     * list are not seen until setList is called again.
     */
    private List<VipBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Redraws all rows after the listener changes.
        notifyDataSetChanged();
    }

    /**
     * The argument must be non-null, since ArrayList.addAll throws on null. Clearing first makes
     * each call a full replacement rather than an append.
     */
    public void setList(List<VipBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public VipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_vip, parent, false);
        // Rows are passed through the screen-scaling helper before the holder binds its views, so
        // the bound views are the scaled ones.
        View scaledView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(scaledView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VipBean vipBean = list.get(position);
        // Label is price, then "元/", then description; for price 30 and description 月 it reads
        // 30元/月.
        holder.tv_vip.setText(vipBean.price + "元/" + vipBean.description);
        GlideLoader.getInstance().load(context, vipBean.pic_url, holder.iv_vip);
        // The background is reset in both branches because recycled holders keep the drawable from
        // their previous row.
        if (vipBean.isSelect) {
            holder.ll.setBackgroundResource(R.drawable.bg_vip_line_select);
        } else {
            holder.ll.setBackgroundResource(R.drawable.bg_vip_line);
        }
        // A new listener is attached on each bind, capturing this row's position and bean. A null
        // listener makes the click a no-op.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, holder.itemView, vipBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vip)
        TextView tv_vip;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
