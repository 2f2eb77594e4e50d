/*
 * Supplies a one-row vlayout section that shows a shop menu entry from a ShopClassfyOneItem. The
 * row is inflated and rescaled, and its title is written into the first child of the bound
 * RelativeLayout. A tap on the row opens ShopGoodActivity with the item's store_id and
 * classify_id.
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
import com.lc.ff51book.recycler.item.ShopClassfyOneItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/* 展示商店的 所有的菜单 */
public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder>{

    private Activity activity ;
    private LayoutHelper layoutHelper;
    /**
     * The item read on every bind and click. The adapter never replaces it, so this row always
     * shows this one entry.
     */
    private ShopClassfyOneItem shopAllGoodItem ;
    public ShopClassfyOneView(Activity activity , ShopClassfyOneItem shopAllGoodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopAllGoodItem = shopAllGoodItem ;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopClassfyOneView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_shop_item, parent, false);
        // Rescales the inflated row through the screen-scale helper before it is wrapped in the
        // holder.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)(holder.allGood.getChildAt(0))).setText(shopAllGoodItem.title); // 设置title
        // The preceding line casts child 0 of allGood to TextView, so classfy_shop_item must keep
        // a TextView as the first child of that RelativeLayout.
        holder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Sends the store_id and classify_id extras, the same pair that
              // ShopClassfySingleView and both slots of ShopClassfyTwoView send.
              activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", shopAllGoodItem.store_id).putExtra("classify_id", shopAllGoodItem.classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Among the adapters here, only this one returns 1.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_clasfy_one_item)
        RelativeLayout allGood ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView) ;
        }
    }
}
