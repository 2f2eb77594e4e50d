/*
 * Supplies one section of a vlayout DelegateAdapter that shows a single banner image for one
 * ShopBannerItem in a linear layout. onCreateViewHolder inflates the row and runs it through the
 * screen-scale helper, and the ViewHolder binds its ImageView. onBindViewHolder then loads the
 * item's recomme_file into that ImageView and makes the whole row open the goods details page for
 * the item's goods_id.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/*商店详情里面：单一根据商品ID 展示广告条*/
public class ShopBannerView extends DelegateAdapter.Adapter<ShopBannerView.ViewHolder>{

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The one item this section shows. It is read on every bind and every click, so it must not be
     * null once the adapter is bound.
     */
    private ShopBannerItem shopTitleItem;

    public ShopBannerView(Activity activity , ShopBannerItem shopTitleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopTitleItem = shopTitleItem ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopBannerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_oneimage_item, parent, false);
        // Rescales the inflated row through the screen-scale helper before it becomes the holder's
        // itemView.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is loaded into the bannner view, with the same mipmap passed in both trailing
        // resource slots.
        GlideLoader.getInstance().load(activity,shopTitleItem.recomme_file, holder.bannner, R.mipmap.glide720_400,R.mipmap.glide720_400);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads shopTitleItem when it happens, not when it is bound.
                GoodDeatilsActivity.StartActivity(activity, shopTitleItem.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, the single banner.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the constant 2, the same value that ShopBannerViews and ShopClassfyTwoView
        // return for their differently shaped holders. ShopClassfyOneView returns 1 and
        // ShopClassfySingleView returns 3.
        return 2 ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_imageitem_iv)
        public ImageView bannner ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills bannner from R.id.shop_imageitem_iv, so the inflated layout must
            // contain that view.
            ButterKnife.bind(this,itemView) ;
        }
    }
}
