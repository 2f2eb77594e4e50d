/*
 * Shows up to four HomeItemOneBean entries in a RecyclerView, in one of two row styles chosen for
 * the whole adapter at once. The viewType field, set through setViewType, is returned for every
 * position. onCreateViewHolder builds a TopViewHolder for 1 and a BottomViewHolder otherwise. The
 * matching onBindView overload fills name, content and image, and shows or hides a divider by
 * position. Taps on a row go to the optional OnItemClickListener.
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

public class HomeItemOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list, so setList empties and refills
     * that caller-owned object.
     */
    private List<HomeItemOneBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to 1, which selects the top style; any other value selects the bottom style.
     */
    private int viewType = 1;

    public HomeItemOneAdapter(Context context, List<HomeItemOneBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // Changing the type triggers a full refresh, so RecyclerView asks getItemViewType again
        // and creates holders of the new style.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public void setList(List<HomeItemOneBean> onLineBeans){
        this.list.clear();
        this.list.addAll(onLineBeans);
        notifyDataSetChanged();
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one style.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only 1 is tested; for example, setViewType(2) and setViewType(0) both lead to the bottom
        // layout.
        if (i == 1){
            return new TopViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_item_one_top,viewGroup,false)));
        }else {
            return new BottomViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_item_one_bottom,viewGroup,false)));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // At most one of these two checks matches, since a holder is one class or the other. The
        // click handler is attached in both cases.
        if (viewHolder instanceof TopViewHolder){
            onBindView((TopViewHolder) viewHolder,position);
        }
        if (viewHolder instanceof BottomViewHolder){
            onBindView((BottomViewHolder) viewHolder,position);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,viewHolder.itemView,list.get(position));
                }
            }
        });
    }

    private void onBindView(TopViewHolder viewHolder, int position) {
        HomeItemOneBean homeItemOneBean = list.get(position);
        viewHolder.item_home_one_tv_title.setText(homeItemOneBean.name);
        viewHolder.item_home_one_tv_content.setText(homeItemOneBean.content);
        GlideLoader.getInstance().load(context,homeItemOneBean.pic_url,viewHolder.item_home_one_iv);
        // In the top style the divider shows on even positions and is made INVISIBLE, which keeps
        // its space, on odd ones. Positions 0 and 2 show it; positions 1 and 3 do not.
        viewHolder.line_right.setVisibility(position%2==0?View.VISIBLE:View.INVISIBLE);
    }

    private void onBindView(BottomViewHolder viewHolder, int position) {
        HomeItemOneBean homeItemOneBean = list.get(position);
        viewHolder.item_home_bottom_tv_title.setText(homeItemOneBean.name);
        viewHolder.item_home_bottom_tv_content.setText(homeItemOneBean.content);
        GlideLoader.getInstance().load(context,homeItemOneBean.pic_url,viewHolder.item_home_bottom_iv);
        // In the bottom style the divider is hidden only where position % 4 is 3. With the
        // four-row cap that is just position 3, the last row, while positions 0 to 2 show it.
        viewHolder.line_right2.setVisibility(position%4==3?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Clamps to four rows: six entries give 4, three give 3, and a null list gives 0.
        return list==null?0:list.size()>4?4:list.size();
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_one_tv_title)
        TextView item_home_one_tv_title;
        @BindView(R.id.item_home_one_tv_content)
        TextView item_home_one_tv_content;
        @BindView(R.id.item_home_one_iv)
        ImageView item_home_one_iv;
        @BindView(R.id.line_right)
        View line_right;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_bottom_tv_title)
        TextView item_home_bottom_tv_title;
        @BindView(R.id.item_home_bottom_tv_content)
        TextView item_home_bottom_tv_content;
        @BindView(R.id.item_home_bottom_iv)
        ImageView item_home_bottom_iv;
        @BindView(R.id.line_right2)
        View line_right2;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
