/*
 * Shows the third-level categories of one second-level row as cells of a three-column grid. Each
 * cell has a divider after it except in the last column. A tap is passed to the shared
 * OnItemClickListener, with the cell's id as the bean argument. HomeClassifyRightAdapter uses that
 * id as the threeId it reports.
 */
package com.lc.ff51book.new_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.entity.ClassifyThreeBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeClassilyRightThreeAdapter extends RecyclerView.Adapter<HomeClassilyRightThreeAdapter.ViewHolder> {

   private Activity activity;
   private List<ClassifyThreeBean> list = new ArrayList<>();
   private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinds all cells so their click handlers are built again after the listener changes.
        notifyDataSetChanged();
    }

    public HomeClassilyRightThreeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<ClassifyThreeBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_right_three, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ClassifyThreeBean item = list.get(position);
        holder.classify_tv_title.setText(item.title);
        // Assumes the three-column grid HomeClassifyRightAdapter sets up. Positions 2, 5, 8 and so
        // on are the right-most cells, so their divider is hidden but still takes its space.
        holder.classify_tv_line.setVisibility(position %3 == 2? View.INVISIBLE:View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Reports the position captured at this bind, which the parent adapter uses to
                    // index threeBeans and read the tapped item's type.
                    onItemClickListener.onItemClick(position,((ViewHolder)holder).itemView,item.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null? 0 :list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_tv_title)
        TextView classify_tv_title;
        @BindView(R.id.classify_tv_line)
        View classify_tv_line;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
