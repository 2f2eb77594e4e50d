/*
 * Supplies a one-row vlayout section for a menu entry that has no second-level children. It reads
 * a ShopClassfySingleItem, writes its title into the first child of the bound RelativeLayout, and
 * opens ShopGoodActivity with the item's store_id and classify_id when the row is tapped. It
 * follows the same pattern as ShopClassfyOneView but uses a different layout and view type.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.ShopGoodActivity;
import com.lc.ff51book.recycler.item.ShopClassfySingleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/* 没有二级菜单 */
public class ShopClassfySingleView extends DelegateAdapter.Adapter<ShopClassfySingleView.ViewHolder>{

    private Activity activity ;
    private LayoutHelper layoutHelper;
    /**
     * The single entry shown. Its title, store_id and classify_id are read at bind and click time.
     */
    private ShopClassfySingleItem childsItem;

    public ShopClassfySingleView(Activity activity , ShopClassfySingleItem childsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.childsItem = childsItem ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopClassfySingleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_shop_singleone_item, parent, false);
        // Runs the inflated row through the screen-scale helper before the holder binds its views.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)(holder.all.getChildAt(0))).setText(childsItem.title);
        // The line above requires that child 0 of the shop_clasfy_one_rl layout is a TextView,
        // otherwise the cast throws during bind.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the RelativeLayout opens the goods list filtered by this
                // entry's store and classify ids.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", childsItem.store_id).putExtra("classify_id", childsItem.classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns view type 3, which no other adapter here returns.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout all ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView) ;
        }
    }
}
