/*
 * Shows a list of HomeItemOneBean entries in a RecyclerView, one row per entry. Rows are inflated
 * from one layout into BottomViewHolder, whose fields ButterKnife fills. Each bind writes the
 * name, content and image of the entry at that position and sets the right divider by column. The
 * list object passed to the constructor is kept and refilled in place by setList.
 */
package com.lc.ff51book.new_adapter;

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
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页  为你推荐
 */
public class HomeItemTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeItemOneBean> list = new ArrayList<>();//商品数据
    private OnItemClickListener onItemClickListener;//点击事件

    public HomeItemTwoAdapter(Context context, List<HomeItemOneBean> list) {
        this.context = context;
        // The caller's list object is kept, so setList clears and refills that same object, and a
        // null list shows as empty.
        this.list=list;
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    //设置list
    public void setList(List<HomeItemOneBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type. parent supplies layout params, while RecyclerView attaches
        // the row itself.
        BottomViewHolder holder = new BottomViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_item_two, parent, false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BottomViewHolder)
            onBindView((BottomViewHolder) holder, position);
    }

    private void onBindView(BottomViewHolder holder, int position) {
        final HomeItemOneBean bean = list.get(position);

        holder.item_home_bottom_tv_title.setText(bean.name);
        holder.item_home_bottom_tv_content.setText(bean.content);

        GlideLoader.getInstance().load(context,bean.pic_url,holder.item_home_bottom_iv);

        // Hides the right divider on every fourth entry counting from zero, that is positions 3,
        // 7, 11 and so on. INVISIBLE rather than GONE keeps the divider's space, so cell widths do
        // not shift. For example, 7 % 4 = 3, so position 7 hides the divider while position 6
        // shows it.
        holder.line_right2.setVisibility(position%4==3?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_bottom_tv_title)
        TextView item_home_bottom_tv_title;
        @BindView(R.id.item_home_bottom_tv_content)
        TextView item_home_bottom_tv_content;
        @BindView(R.id.item_home_bottom_iv)
        ImageView item_home_bottom_iv;
        @BindView(R.id.line_right2)
        View line_right2;//右边的线

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
