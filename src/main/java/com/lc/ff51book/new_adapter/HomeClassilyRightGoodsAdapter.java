/*
 * Shows one second-level category's goods as a grid of title-and-picture cells.
 * HomeClassifyRightAdapter creates a new instance of it for each row it binds. A tap on a cell
 * opens that item's goods detail screen directly, without going through any listener.
 */
package com.lc.ff51book.new_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.entity.ClassifyGoodsBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeClassilyRightGoodsAdapter extends RecyclerView.Adapter<HomeClassilyRightGoodsAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The adapter's own list. setList replaces its contents with a copy of the given entries.
     */
    private List<ClassifyGoodsBean> list = new ArrayList<>();

    public HomeClassilyRightGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<ClassifyGoodsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_right_goods, parent ,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassifyGoodsBean item = list.get(position);
        holder.classify_good_tv_title.setText(item.title);
        // Loads pic_url into the cell's image with no placeholder, unlike the banner loader.
        GlideLoader.getInstance().load(activity,item.pic_url,holder.classify_good_iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods detail screen for the item captured at bind time.
                GoodDeatilsActivity.StartActivity(activity,item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list ==null? 0 :list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_good_tv_title)
        TextView classify_good_tv_title;
        @BindView(R.id.classify_good_iv)
        ImageView classify_good_iv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
