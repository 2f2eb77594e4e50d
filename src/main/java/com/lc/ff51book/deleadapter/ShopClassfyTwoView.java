/*
 * Supplies a one-row vlayout section that shows up to two second-level menu entries from a
 * ShopClassfyTwoItem. onBindViewHolder fills title1 from list entry 0 and title2 from entry 1.
 * Each slot shows its child's title and opens ShopGoodActivity with that child's store_id and id,
 * and a slot with no matching entry is made invisible.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.ff51book.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/* 二级菜单 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {

    private Activity activity ;
    private LayoutHelper layoutHelper;
    /**
     * Holds the parent item whose list supplies the two children. Only indexes 0 and 1 are ever
     * read.
     */
    private ShopClassfyTwoItem childsItem;

    public ShopClassfyTwoView(Activity activity , ShopClassfyTwoItem childsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.childsItem = childsItem ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopClassfyTwoView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_classfy_two_item, parent, false);
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each slot has its own try block, so with a one-entry list title1 is still shown while
        // title2 is hidden.
        try {
            // get(0) throws on an empty list, and dereferencing a null list throws too. Either
            // case lands in the catch below and hides title1.
            ShopClassfyTwoItem.Child child = childsItem.list.get(0);
            holder.title1.setText(child.title);
            holder.title1.setVisibility(View.VISIBLE);
            holder.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The child's id field is sent under the classify_id extra key.
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", child.store_id).putExtra("classify_id", child.id));
                }
            });
        } catch (Exception e) {
            // INVISIBLE keeps the hidden view's space in the layout, unlike GONE.
            holder.title1.setVisibility(View.INVISIBLE);
        }

        // Same steps as the first slot, using list index 1 for title2.
        try {
            ShopClassfyTwoItem.Child child = childsItem.list.get(1);
            holder.title2.setText(child.title);
            holder.title2.setVisibility(View.VISIBLE);
            holder.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", child.store_id).putExtra("classify_id", child.id));
                }
            });
        } catch (Exception e) {
            // Reached for a list of fewer than two entries. For example, a list of size 1 throws
            // on get(1) and hides title2.
            holder.title2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2, the same value that ShopBannerView and ShopBannerViews return.
        return 2 ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.classfy_child1)
        TextView title1 ;
        @BindView(R.id.classfy_child2)
        TextView title2 ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView) ;
        }
    }
}
