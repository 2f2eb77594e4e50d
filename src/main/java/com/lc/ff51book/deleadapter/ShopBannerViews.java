/*
 * Supplies a single vlayout section that holds a Banner carousel of ShopBannerItem entries and a
 * row of dot indicators. onBindViewHolder gives the Banner an ImageNetAdapter over mList and sends
 * a click on page N to the goods details of mList entry N. It also rebuilds one dot ImageView per
 * list entry inside llDot. A page-change listener resets every dot to the default color and then
 * colors the dot at the selected position, so the dot count and the list size have to match.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.new_adapter.ImageNetAdapter;
import com.lc.ff51book.recycler.item.ShopBannerItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/*展示广告轮播的DelegateAdapter*/
public class ShopBannerViews extends DelegateAdapter.Adapter<ShopBannerViews.ViewHolder> {

    private Activity activity ;
    private LayoutHelper layoutHelper ;
    private List<ShopBannerItem> mList;
    private static final int DELAY_TIME = 3000 ;

    public ShopBannerViews(Activity activity, List<ShopBannerItem> list) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        // The list is held by reference. The banner adapter, the click handler and the dot loop
        // all read it at bind or click time.
        this.mList = list ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopBannerViews.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_banner_adapter_layout, parent, false);
        return new ViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopBannerViews.ViewHolder holder, int position) {
        //banner
        ImageNetAdapter imageMainInfoBannerAdapter = new ImageNetAdapter(activity , mList);
        // A new ImageNetAdapter over the current mList is built and set on every bind.
        holder.banner.setAdapter(imageMainInfoBannerAdapter);
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner position indexes mList directly, the same list the ImageNetAdapter
                // was given, so a click maps to its entry by order.
                ShopBannerItem goodList = mList.get(position);
                // 跳转到商品详情页面
                GoodDeatilsActivity.StartActivity(activity, goodList.goods_id);
            }
        });
        holder.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset first, so after the next step only the selected one is
                // highlighted.
                for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                    ImageView view = (ImageView) holder.llDot.getChildAt(i);
                    ChangeUtils.setImageColorDefeault(view);
                }
                //是选中的颜色
                ImageView view = (ImageView) holder.llDot.getChildAt(position);
                ChangeUtils.setImageColor(view);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.llDot.setGravity(Gravity.CENTER);
        // Clears the dots from an earlier bind so that rebinding the same holder does not append a
        // second set.
        holder.llDot.removeAllViews();

        // Creates one dot per list entry, so an empty list leaves llDot with no children.
        for (int i = 0; i < mList.size(); i++) {

            ImageView view = new ImageView(activity);
            view.setImageResource(R.mipmap.dot_unselect);
            // Dot 0 starts highlighted before any onPageSelected call happens.
            if (i==0) {
                ChangeUtils.setImageColor(view);
            } else {
                ChangeUtils.setImageColorDefeault(view);
            }
            // Each dot is 7dp square with 3dp margins on the left and right, so n dots take n ×
            // 13dp. For 5 entries that is 65dp, converted to pixels by Utils.dp2px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(activity, 7), Utils.dp2px(activity, 7));
            layoutParams.setMargins(Utils.dp2px(activity, 3), 0, Utils.dp2px(activity, 3), 0);
            view.setLayoutParams(layoutParams);
            holder.llDot.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // The whole carousel is a single row of the section.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.ll_dot)
        LinearLayout llDot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding requires R.id.banner and R.id.ll_dot in home_banner_adapter_layout.
            ButterKnife.bind(this,itemView) ;
        }
    }
}
