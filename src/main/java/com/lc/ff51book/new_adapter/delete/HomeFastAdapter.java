/*
 * Supplies one row of a vlayout-based home screen: a pager of category grids with page indicators,
 * an advertisement image, two shortcut buttons and an optional marquee of hot items.
 * onBindViewHolder calls addListView, which inflates one pager page per bannerList entry and
 * records each page's measured height in heights. The pager is then sized from those heights and
 * resized during swipes. Category taps from both grids of every page go to onSelectClick, which
 * opens a screen chosen by the item's key, some only after a login check. When mHotList is set,
 * setView rebuilds the marquee's views into the shared views list on each bind.
 */
package com.lc.ff51book.new_adapter.delete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.HotDetailsActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.book.act.BookHomeActivity;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.ebook.act.EBookHomeActivity;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.entity.HomeDataBean;
import com.lc.ff51book.entity.HomeFastItem;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_activity.LiveBroadcastListActivity;
import com.lc.ff51book.new_activity.educate.HWEduActivity;
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity;
import com.lc.ff51book.new_adapter.HomeFastBottomAdapter;
import com.lc.ff51book.new_adapter.HomeFastPagerAdapter;
import com.lc.ff51book.new_adapter.HomeFastTopAdapter;
import com.lc.ff51book.recycler.item.HotspotItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFastAdapter extends DelegateAdapter.Adapter<HomeFastAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * One linear helper is created per adapter and returned by onCreateLayoutHelper, so this
     * adapter's rows are laid out in a single column.
     */
    private final LinearLayoutHelper helper;
    private List<HomeFastItem> bannerList;
    private List<HotspotItem> mHotList;
    /**
     * Measured height of each pager page, index-aligned with bannerList and with the pages
     * returned by addListView. It is cleared and refilled on every bind, and the pager's height is
     * interpolated between its entries.
     */
    private List<Integer>  heights = new ArrayList<>();
    private HomeDataBean.DataBean.AdvListBean advListBean;

    /**
     * Leaves mHotList null, so binding skips the marquee.
     */
    public HomeFastAdapter(Context mContext,  List<HomeFastItem> bannerList,HomeDataBean.DataBean.AdvListBean advListBean) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
        this.advListBean = advListBean;

    }
    /**
     * Same as the three-argument form, plus the hot items that fill the marquee on each bind.
     */
    public HomeFastAdapter(Context mContext,  List<HomeFastItem> bannerList,HomeDataBean.DataBean.AdvListBean advListBean,List<HotspotItem> mHotList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
        this.advListBean = advListBean;
        this.mHotList = mHotList;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView adds it itself. The
        // scaled view returned by the helper is the one the holder binds.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_fast, parent, false);
        //缩放布局
        View scaledView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(scaledView);
    }

    @Override
    public int getItemCount() {
        // The whole section is one item, and all its content lives inside that single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for that single row, returned for every position.
        return 3;
    }

    @SuppressLint("StaticFieldLeak")
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_fast_viewpager)
        ViewPager home_fast_viewpager;
        @BindView(R.id.ll_icon)
        LinearLayout ll_icon;
        @BindView(R.id.home_iv1)
        ImageView home_iv1;
        @BindView(R.id.home_iv2)
        ImageView home_iv2;
        @BindView(R.id.home_fast_ad)
        RoundedImageView home_fast_ad;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.test_btn01)
        TextView test_btn01;
        @BindView(R.id.test_btn02)
        TextView test_btn02;
        /**
         * Replaced by a new pager adapter on every bind.
         */
        HomeFastPagerAdapter pagerAdapter;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Pages are rebuilt on each bind. addListView also refills heights, so it must run before
        // heights is read below.
        holder.pagerAdapter = new HomeFastPagerAdapter(addListView(holder), mContext);
        holder.home_fast_viewpager.setAdapter(holder.pagerAdapter);
        ViewGroup.LayoutParams layoutParams = holder.home_fast_viewpager.getLayoutParams();
        // The pager starts at the first page's height. This needs bannerList to have at least one
        // entry, or heights.get(0) throws.
        layoutParams.height = heights.get(0);
        holder.home_fast_viewpager.setLayoutParams(layoutParams);
        // The two indicator images are shown only when there is more than one page.
        holder.ll_icon.setVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
        // The ad image is loaded only when a file is present. Otherwise the image view is left as
        // this bind found it.
        if (advListBean != null && !TextUtil.isNull(advListBean.getFile())) {
            GlideLoader
                    .getInstance()
                    .load(mContext,
                            advListBean.getFile(),
                            holder.home_fast_ad,
                            R.mipmap.glide700_188);
        }

        // These shortcuts are unconditional. The educate and listenBook keys in onSelectClick open
        // the same screens only after a login check.
        holder.test_btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HWEduActivity.class));
            }
        });

        holder.test_btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BooKMainTabActivity.class));

            }
        });
        // Removes listeners added by earlier binds of this holder, so only one listener resizes
        // the pager.
        holder.home_fast_viewpager.clearOnPageChangeListeners();
        holder.home_fast_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicators assume two pages: position 0 marks the first image, and any later
                // position marks the second.
                if (position == 0) {
                    holder.home_iv1.setImageResource(R.drawable.indicator_home_select_bg);
                    holder.home_iv2.setImageResource(R.drawable.indicator_home_unselect_bg);
                } else {
                    holder.home_iv1.setImageResource(R.drawable.indicator_home_unselect_bg);
                    holder.home_iv2.setImageResource(R.drawable.indicator_home_select_bg);
                }
                // Only while a swipe is between pages does the height move linearly from the
                // current page's height toward the next page's. For heights [300, 200] at position
                // 0 with positionOffset 0.5, dis is -100 and the pager becomes 300 + (-100 * 0.5)
                // = 250 pixels.
                if (positionOffset > 0) {
                    try {
                        if (position == 0) {
                            int dis = heights.get(1) - heights.get(0);
                            ViewGroup.LayoutParams params = holder.home_fast_viewpager.getLayoutParams();
                            params.height = (int) (heights.get(0) + dis * positionOffset);
                            holder.home_fast_viewpager.setLayoutParams(params);
                        } else {
                            // From a later page the height moves toward the next page's height. The
                            // cast assumes the pager sits in a RelativeLayout.
                            int dis = heights.get(position + 1) - heights.get(position);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.home_fast_viewpager.getLayoutParams();
                            params.height = (int) (heights.get(position) + dis * positionOffset);
                            holder.home_fast_viewpager.setLayoutParams(params);
                        }
                    } catch (Exception e) {
                        // A missing next height, or layout params that are not RelativeLayout's,
                        // lands here. It is only logged, and the pager keeps its previous height.
                        Log.e("Faster", "set height Exception :" + e.toString());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Without hot items the marquee is left as it is.
        if (mHotList == null){
            return;
        }

        // views is cleared and refilled by setView, then handed to the marquee.
        views.clear();
        setView(mHotList);
        holder.upMarqueeView.setViews(views);
    }


    /**
     * Builds one page view per bannerList entry. Each page has a five-column top grid and a
     * five-column bottom grid, filled from the entry's top and bottom lists. Each page's natural
     * height is appended to heights in the same order.
     */
    @SuppressLint("ClickableViewAccessibility")
    private List<View> addListView(ViewHolder holder) {
        List<View> list = new ArrayList<>();
        heights.clear();
        for (int i = 0; i < bannerList.size(); i++) {
            View view = View.inflate(mContext, R.layout.item_home_fast_pager, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            RecyclerView home_pager_top = view.findViewById(R.id.home_pager_top);
            RecyclerView home_pager_bottom = view.findViewById(R.id.home_pager_bottom);
            home_pager_top.setLayoutManager(new GridLayoutManager(mContext, 5));
            HomeFastTopAdapter topAdapter = new HomeFastTopAdapter(mContext);
            home_pager_top.setAdapter(topAdapter);
            // Turning off nested scrolling keeps the grid from taking part in nested scrolling
            // with the pager and the outer list around it.
            home_pager_top.setNestedScrollingEnabled(false);
            home_pager_top.setHasFixedSize(true);
            topAdapter.setList(bannerList.get(i).top);
            topAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v, Object o) {
                    // The clicked object is cast to HomeClassifyBean, so the grid adapters must
                    // pass that type.
                    onSelectClick((HomeClassifyBean) o);
                }
            });
            home_pager_bottom.setLayoutManager(new GridLayoutManager(mContext, 5));
            HomeFastBottomAdapter bottomAdapter = new HomeFastBottomAdapter(mContext);
            home_pager_bottom.setAdapter(bottomAdapter);
            home_pager_bottom.setNestedScrollingEnabled(false);
            home_pager_bottom.setHasFixedSize(true);
            bottomAdapter.setList(bannerList.get(i).bottom);
            bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v, Object o) {
                    onSelectClick((HomeClassifyBean) o);
                }
            });
            list.add(view);
            // A zero spec means UNSPECIFIED mode with size 0, so the page reports its full content
            // height instead of one limited by a parent. This must come after the grids receive
            // their lists, so that their rows are counted.
            view.measure(0, 0);
            int height = view.getMeasuredHeight();
            heights.add(height);
        }
        return list;
    }


    /**
     * Marquee page views, shared across binds. onBindViewHolder clears the list before setView
     * appends one view per hot item.
     */
    private List<View> views=new ArrayList<>();//视图集合
    /**
     * Inflates one headline view per hot item and shows the item's title. Tapping the view's rl
     * area opens HotDetailsActivity with the item's article_id passed as order_id.
     */
    private void setView(List<HotspotItem> mHotList){
        for (int i = 0; i < mHotList.size(); i++) {//遍历数据
            LinearLayout view=(LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view_single_clothing_headline,null);//初始化layout
            ScaleScreenHelperFactory.getInstance().loadViewGroup(view);//初始化视图
            TextView tv = view.findViewById(R.id.tv1);//获取layout上的文本控件
            TextView tv_title1=view.findViewById(R.id.title_tv1);//获取layout上的文本控件
            ChangeUtils.setViewBackground(tv_title1);

            // Effectively final copy of the loop index, captured by the click listener.
            int finalI = i;
            view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class)
                            .putExtra("order_id",mHotList.get(finalI).article_id));
                }
            });
            tv.setText(mHotList.get(i).title);
            views.add(view);//添加进视图集合
        }

    }

    /**
     * 分类跳转
     */
    private void onSelectClick(HomeClassifyBean bean) {
        // Keys that need login start their screen from the LoginCallBack. books_list and books
        // open directly, and zhibo and live share one branch. Any other key is treated as a goods
        // classify id for FastClassifyActivity.
        switch (bean.key) {
            case "e_books":
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String UToken) {
                        mContext.startActivity(new Intent(mContext, EBookHomeActivity.class));
                    }
                }, 200);
                break;
            case "zhibo":
            case "live":
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String UToken) {
                        mContext.startActivity(new Intent(mContext, LiveBroadcastListActivity.class));
                    }
                }, 200);
                break;
            case "books_list":
                mContext.startActivity(new Intent(mContext, BookTheListActivity.class));
                break;
            case "books":
                mContext.startActivity(new Intent(mContext, BookHomeActivity.class));
                break;
            case "store_in":
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String UToken) {
                        mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
                    }
                }, 200);
                break;
            case "educate":
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String UToken) {
                        mContext.startActivity(new Intent(mContext, HWEduActivity.class));
                    }
                }, 200);
                break;
            case "listenBook":
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String UToken) {
                        mContext.startActivity(new Intent(mContext, BooKMainTabActivity.class));
                    }
                }, 200);
                break;

            default:
                // The key is sent together with status 0 and an empty goods_name.
                mContext.startActivity(new Intent(mContext, FastClassifyActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", bean.key)
                        .putExtra("goods_name", ""));
                break;
        }
    }


}
