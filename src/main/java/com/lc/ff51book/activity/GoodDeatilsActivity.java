/*
 * Shows one goods item and handles its buy, cart, collect, share and live-room actions. onCreate
 * sets up three tab pages, reads the goods id from the launching intent and runs the detail
 * request. On success, the response becomes currentInfo and fills the add-to-cart requests. It
 * also chooses which bottom buttons to show by goods kind, then posts the info on EventBus. When
 * that request ends, a live-broadcast query for the goods' store decides whether the living button
 * shows. Click handlers, EventBus events and the ShareSDK callbacks all read currentInfo, so they
 * depend on a detail load having succeeded.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.ItemTitlePagerAdapter;
import com.lc.ff51book.api_config.ConfirmOrderParams;
import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.AddCarNoLoginPost;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.conn.CancelCollectGoodPost;
import com.lc.ff51book.conn.CollageGroupPost;
import com.lc.ff51book.conn.CollectGoodPost;
import com.lc.ff51book.conn.GoodDetailsPost;
import com.lc.ff51book.conn.ShareNotifyPost;
import com.lc.ff51book.dialog.CollageCollageBuyDialog;
import com.lc.ff51book.dialog.CollageSingleBuyDialog;
import com.lc.ff51book.dialog.DetailsMoreDialog;
import com.lc.ff51book.dialog.DistributionShareDialog;
import com.lc.ff51book.dialog.GoodAttributeDialog;
import com.lc.ff51book.dialog.ShareDialog;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.eventbus.FragmentB;
import com.lc.ff51book.eventbus.MainItem;
import com.lc.ff51book.eventbus.ScrollProgress;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.fragment.GoodsCommentFragment;
import com.lc.ff51book.fragment.GoodsDetailFragment;
import com.lc.ff51book.fragment.GoodsInfoFragment;
import com.lc.ff51book.httpresult.LiveBroadcastIndexResult;
import com.lc.ff51book.liveroom.CurrentLiveRoomInfo;
import com.lc.ff51book.liveroom.LiveRoomUtil;
import com.lc.ff51book.new_bean.LiveBroadcastItem;
import com.lc.ff51book.new_conn.LiveBroadcastIndexPost;
import com.lc.ff51book.recycler.item.GoodDetailInfo;
import com.lc.ff51book.recycler.item.GoodTitleItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.utils.Utils;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.NoScrollViewPager;
import com.lc.ff51book.view.indicator.ColorTransitionPagerTitleView;
import com.lc.ff51book.view.indicator.CommonNavigator;
import com.lc.ff51book.view.indicator.CommonNavigatorAdapter;
import com.lc.ff51book.view.indicator.IPagerIndicator;
import com.lc.ff51book.view.indicator.IPagerTitleView;
import com.lc.ff51book.view.indicator.LinePagerIndicator;
import com.lc.ff51book.view.indicator.MagicIndicator;
import com.lc.ff51book.view.indicator.SimplePagerTitleView;
import com.lc.ff51book.view.indicator.ViewPagerHelper;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes on EventBus between onCreate and onDestroy, and acts as the share listener for both
 * share dialogs.
 */
public class GoodDeatilsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.root)
    AsyActivityView root;
    @BindView(R.id.title_bar_high8)
    View high8;
    /**
     * Title-bar background alpha derived from list scroll, 0 at the top and 255 or more once
     * scrolled past the scaled 360 mark; Integer.MAX_VALUE marks that the first list item is off
     * screen.
     */
    public int color = 0;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.normal_good_detail_tabs)
    public MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.normal_good_detail_anim)
    public RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_content)
    public NoScrollViewPager mNormalGoodDetailContent;

    /**
     * Holds the three pages in tab order: goods info, detail and comments. Index 2 is the comments
     * page that ScrollProgress 3 jumps to.
     */
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsCommentFragment goodsCommentFragment;

    /**
     * Tab titles whose size sets the navigator's tab count and the loops that attach or clear tab
     * clicks.
     */
    private List<String> mDataList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    public DistributionShareDialog distributionShareDialog;
    /**
     * Contact number read from preferences in onCreate and dialled by callPhone.
     */
    public String phone;

    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;

    @BindView(R.id.normal_good_upper)
    TextView upper;

    /**
     * Shared by buy-now, add-to-cart, cut and limited buy. Some paths rebuild it and others reuse
     * whatever instance is left, so a reused dialog keeps the data it was built with.
     */
    private GoodAttributeDialog goodAttributeDialog;

    private CollageCollageBuyDialog collageBuyDialog;
    private CollageSingleBuyDialog collageSingleBuyDialog;

    /**
     * Store id and name copied from the title item on each successful detail load.
     */
    public String shop_id;
    public String shop_title;

    // 0 普通商品
    public String good_type = "0";
    /**
     * Price and message follow good_type: the shop price and sales for normal goods, the limit
     * price and limit sales for limited goods, the cut price and cut count for bargain goods, and
     * the group price with "success-group" counts for group goods. The share dialogs receive both
     * values.
     */
    public String price;
    public String message;

    /**
     * Loads the current groups for group goods, with its goods id set in onCreate together with
     * the detail request's id. It is only executed after a detail load whose group success count
     * is above zero.
     */
    public CollageGroupPost collageGroupPost = new CollageGroupPost(new AsyCallBack<CollageGroupPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageGroupPost.Info info) throws Exception {
            // If collageBroItem is null, a successful group query posts currentInfo without the
            // group list. A failed query still posts currentInfo so the pages get the goods data
            // without the group list.
            if (currentInfo.collageBroItem != null) {
                // Clearing before addAll replaces the group list instead of appending to it on
                // repeated loads.
                currentInfo.collageBroItem.onelist.clear();
                currentInfo.collageBroItem.onelist.addAll(info.list);
            }
            // Posting currentInfo here, not the detail response, delays the pages' update until
            // the group list is in place.
            EventBus.getDefault().post(currentInfo);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            EventBus.getDefault().post(currentInfo);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes the loading indicator opened just before execute, on success and failure
            // alike.
            Http.getInstance().dismiss();
        }
    });

    /**
     * 0 means the goods are off the shelf; it keeps its default 0 until a detail response arrives,
     * so isUpper is true before then.
     */
    public int is_putaway;


    /**
     * Detail request whose goods id comes from the "integral_order_id" intent extra. A code of 0
     * is the only response that updates state, and each reload repeats the full UI setup.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            if (info.code == 0) {
                // Every click handler and share dialog reads currentInfo, so it must be stored
                // before anything else in this block.
                currentInfo = info;

                is_putaway = info.is_putaway;
                if (is_putaway == 0) { //商品已下架

                    // 显示商品已下架UI
                    upper.setVisibility(View.VISIBLE);
                } else {
                    upper.setVisibility(View.GONE);
                }

                // comeType is set on the shared title item before the info is posted, so the
                // receiving pages see it.
                GoodTitleItem goodItem = currentInfo.goodTitleItem;
                goodItem.comeType = "0";

                // Replaces the server's introduce value with a web page address built from the
                // goods id.
                info.Goods_introduce = "https://app.shop.example/v2.0/html/goods_view?goods_id=" + goodDetailsPost.goods_id;
                // Both cart requests get the same defaults: quantity 1, the item's ids, the cart
                // image and an empty attribute string. This is what a direct add sends when the
                // goods have no attributes.
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.number = addCarPost.number = "1";
                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                addCarNoLoginPost.products_id = addCarPost.products_id = goodItem.products_id;

                shop_id = goodItem.store_id;
                shop_title = goodItem.store_name;
                // is_vip goes only to the logged-in request, and only when present, so an empty
                // value leaves any earlier one in place.
                if (!TextUtil.isNull(goodItem.is_vip)) {
                    addCarPost.is_vip = goodItem.is_vip;
                }

                addCarPost.file = addCarNoLoginPost.file = info.carImage;
                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";

                // collect 非空为已收藏
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(TextUtil.isNull(info.collect) ?//
                        R.mipmap.good_details_nocollect : R.mipmap.good_details_collect);
                // A non-empty collect value means collected; the icon is then tinted as well as
                // swapped.
                if (!TextUtil.isNull(info.collect)) {
                    ChangeUtils.setImageColor(((ImageView) mNormalGoodDetailCollection.getChildAt(0)));
                }

                // All six action buttons are hidden first, so exactly one kind's buttons show even
                // when a reload changes the kind.
                mNewGoodcarBuynow.setVisibility(View.GONE);
                mNewGoodcarAddcar.setVisibility(View.GONE);
                mNewGooddetailsBuynow.setVisibility(View.GONE);
                singlebuy.setVisibility(View.GONE);
                collageBuy.setVisibility(View.GONE);
                cutNow.setVisibility(View.GONE);
                // 拼团商品
                if (goodItem.is_group) {
                    singlebuy.setVisibility(View.VISIBLE);
                    ((TextView) singlebuy.getChildAt(0)).setText("¥" + goodItem.shop_price);

                    collageBuy.setVisibility(View.VISIBLE);
                    ((TextView) collageBuy.getChildAt(0)).setText("¥" + goodItem.group_price);

                    // For group goods good_type takes the group size value instead of a fixed
                    // code. canTbuy's "2" branch therefore applies when that size is "2".
                    good_type = goodItem.group_num;
                    price = goodItem.group_price;
                    message = goodItem.group_success_num + "-" + goodItem.group_num;
                    // group_success_num must be a decimal integer string, or parseInt throws. With
                    // 0 the groups request is skipped and the info is posted at once.
                    if (Integer.parseInt(info.group_success_num) > 0) {
                        Http.getInstance().show();
                        collageGroupPost.execute();
                    } else {
                        EventBus.getDefault().post(currentInfo);
                    }
                    // 砍价商品
                } else if (goodItem.is_bargain) {
                    cutNow.setVisibility(View.VISIBLE);
                    // Bargain goods use the code "3", limited goods "1" and normal goods "0".
                    good_type = "3";
                    price = goodItem.cut_price;
                    message = goodItem.cut_success_num;
                    EventBus.getDefault().post(info);
                    // 限购商品
                } else if (goodItem.is_limit) {
                    mNewGoodcarBuynow.setVisibility(View.VISIBLE);
                    good_type = "1";
                    price = goodItem.time_limit_price;
                    message = goodItem.limit_sales_volume;

                    EventBus.getDefault().post(info);
                } else {
                    good_type = "0";
                    price = goodItem.shop_price;
                    message = goodItem.sale;
                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(info);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load hides the whole page content and leaves currentInfo as it was, null on
            // the first load.
            root.setVisibility(View.GONE);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd runs after success or failure, so the live query also reuses an earlier
            // currentInfo when a reload fails.
            if (currentInfo != null) {
                mLiveBroadcastIndexPost.page = 1;
                mLiveBroadcastIndexPost.store_id = currentInfo.store_id;
                mLiveBroadcastIndexPost.execute();
            }
        }
    });

    /**
     * Marks the goods as collected. A code of 0 swaps in the tinted collected icon, and
     * currentInfo.collect is set to a non-empty value so the next click cancels.
     */
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.good_details_collect);
                ChangeUtils.setImageColor(((ImageView) mNormalGoodDetailCollection.getChildAt(0)));
                // Any non-empty value works here, because only emptiness is checked when deciding
                // between collect and cancel.
                currentInfo.collect = "0";
                setBroad(1);
            }
        }
    });

    /**
     * Undoes a collect. A code of 0 restores the plain icon tinted with the s20 colour and empties
     * collect so the next click collects again.
     */
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.good_details_nocollect);
                ChangeUtils.setImageColor(((ImageView) mNormalGoodDetailCollection.getChildAt(0)), getResources().getColor(R.color.s20));
                setBroad(1);
                currentInfo.collect = "";
            }
        }
    });


    /**
     * Cart add for a user with a token. Its fields are filled on each detail load, and success
     * posts CarRefresh(0) so cart views can reload.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    /**
     * Cart add used when no token is stored, with the same fields and success event as addCarPost.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    /**
     * Latest successful detail response, null until the first one; the group request, collect
     * toggles and all purchase checks read or change it.
     */
    public GoodDetailInfo currentInfo;

    /**
     * Created on the first share event and reused afterwards, so it keeps the price and type from
     * that first opening.
     */
    public ShareDialog shareDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deatils);
        ButterKnife.bind(this);
        // Registering before the detail request starts ensures events posted by its callbacks
        // reach this activity's subscribers.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(high8, PropertyUtils.getStatusBarHeight(this));
        phone = MyApplication.basePreferences.readContact();

        // Each fragment is stored in its own field as it is added to the list, so list index and
        // field refer to the same instance.
        fragmentList.add(goodsInfoFragment = new GoodsInfoFragment());
        fragmentList.add(goodsDetailFragment = new GoodsDetailFragment());
        fragmentList.add(goodsCommentFragment = new GoodsCommentFragment());
        mDataList.add("商品");
        mDataList.add("详情");
        mDataList.add("评价");

        mNormalGoodDetailContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 keeps all three pages alive when switching tabs, so their subscriptions and
        // state persist.
        mNormalGoodDetailContent.setOffscreenPageLimit(3);
        mNormalGoodDetailContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than the first shows the title bar fully opaque; the detail page
                // (1) also posts FragmentB(true), and the first page posts FragmentB(false).
                if (position > 0) {
                    mNormalGoodDetailAnim.setAlpha(1.0f);
                    mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                    setTitleNormal();
                    if (position == 1) {
                        EventBus.getDefault().post(new FragmentB(true));
                    }
                } else if (position == 0) {
                    EventBus.getDefault().post(new FragmentB(false));
                    if (color < 255) {
                        setTitleNormal();
                    } else {
                        setTitleNormal();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The navigator builds one title view and an underline indicator per entry in mDataList.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor((R.color.s21)));
                // The selected colour comes from the stored main text colour when set, else
                // main_color; Color.parseColor throws on a malformed stored string.
                simplePagerTitleView.setSelectedColor(TextUtil.isNull(MyApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
                simplePagerTitleView.setText(mDataList.get(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(TextUtil.isNull(MyApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
                linePagerIndicator.setLineHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
                return linePagerIndicator;
            }
        });
        mNormalGoodDetailTabs.setNavigator(commonNavigator);
        // Binding links the tab strip to the pager so tab selection and swipes stay in step.
        ViewPagerHelper.bind(mNormalGoodDetailTabs, mNormalGoodDetailContent);

        mNormalGoodDetailContent.setNoScroll(false);

        ChangeUtils.setViewBackground(mNewGoodcarBuynow);
        ChangeUtils.setViewBackground(mNewGooddetailsBuynow);
        ChangeUtils.setViewBackground(cutNow);
        ChangeUtils.setViewBackground(collageBuy);
        ChangeUtils.setViewBackgroundS(mNewGoodcarAddcar);
        ChangeUtils.setViewBackgroundS(singlebuy);

        // The customer service entry shows only when the switch info is loaded and its is_customer
        // is exactly "1".
        if (MyApplication.swichInfo != null && MyApplication.swichInfo.is_customer.equals("1")) {
            mNormalGoodDetailKefu.setVisibility(View.VISIBLE);
        } else {
            mNormalGoodDetailKefu.setVisibility(View.GONE);
        }


        // The "integral_order_id" extra is the goods id for both the detail and group requests, so
        // the share links and collect calls use the same id.
        collageGroupPost.goods_id = goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        receive_noLogin = getIntent().getBooleanExtra("receive_noLogin", false);
        // Runs last, after all views are set up, because its callbacks update those views.
        goodDetailsPost.execute();
    }

    @OnClick({R.id.living, R.id.normal_good_detail_back, R.id.tv_title, R.id.normal_good_detail_anim, R.id.good_new_details_car, R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop,
            R.id.normal_good_detail_collection, R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow, R.id.normal_good_detail_content, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow})
    public void onClick(View view) {
        // Most actions go through Utils.notFastClick to drop rapid repeat taps, and purchase
        // actions also return early when isUpper or canTbuy says the goods can't be bought.
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.normal_good_detail_kefu:
                if (Utils.notFastClick()) {
                    NewWebActivity.startActivity(context, "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                }
                break;
            case R.id.good_details_other:
                if (Utils.notFastClick()) {
                    new DetailsMoreDialog(context) {
                        @Override
                        public void goHome() {
                            // Posts MainItem(0) and then keeps only the main activity, returning
                            // the user to its first tab.
                            EventBus.getDefault().post(new MainItem(0));
                            MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
                        }

                        @Override
                        public void message() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, MessageActivity.class).putExtra("status", "0"));
                        }

                        @Override
                        public void search() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, SearchActivity.class));
                        }

                        @Override
                        public void help() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, HelpCenterActivity.class));
                        }

                        @Override
                        public void feedback() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, FeedBackActivity.class));
                        }
                    }.show();
                }
                break;
            case R.id.normal_good_detail_shop:
                if (Utils.notFastClick()) {
                    // Opens the store page, passing the store id under the same extra key used
                    // here for goods ids.
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", currentInfo.store_id));
                }
                break;
            case R.id.new_gooddetails_buynow:
                if (Utils.notFastClick()) {
                    // canTbuy shows its own toast when it returns true, so returning is all that
                    // is needed here.
                    if (canTbuy()) {
                        return;
                    }
                    if (isUpper()) {
                        return;
                    }
                    // A fresh dialog is built so buy-now mode and current data replace any earlier
                    // setup.
                    goodAttributeDialog = null;
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.buyNow(ConfirmOrderParams.NORMAL_ORDER);
                    goodAttributeDialog.show();

                }
                break;
            case R.id.normal_good_detail_collection:
                if (Utils.notFastClick()) {
                    // The callback runs with a token only after login succeeds, and the token is
                    // handed to whichever request runs. Nothing runs if currentInfo is still null.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            if (currentInfo != null && !TextUtil.isNull(currentInfo.collect)) {
                                cancelCollectGoodPost.refreshToken(token);
                                cancelCollectGoodPost.goods_id = goodDetailsPost.goods_id;
                                cancelCollectGoodPost.execute();
                            } else if (currentInfo != null && TextUtil.isNull(currentInfo.collect)) {
                                collectGoodPost.refreshToken(token);
                                collectGoodPost.goods_id = goodDetailsPost.goods_id;
                                collectGoodPost.store_id = currentInfo.store_id;
                                collectGoodPost.execute();
                            }
                        }
                    }, 200);
                }
                break;
            case R.id.good_new_details_car:
                if (Utils.notFastClick()) {
                    // MainItem(3) asks the main screen to switch to its cart tab before the other
                    // activities are closed.
                    EventBus.getDefault().post(new MainItem(3));
                    MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
                }
                break;
            case R.id.new_goodcar_buynow:
                if (Utils.notFastClick()) {
                    // Launches with is_begin true block limited buying with a toast until the sale
                    // starts.
                    if (getIntent().getBooleanExtra("is_begin", false)) {
                        ToastUtils.showShort("即将开抢哦～");
                        return;
                    }
                    if (isUpper()) {
                        return;
                    }
                    if (canTbuy()) {
                        return;
                    }
                    // Unlike the other purchase paths, this reuses an existing dialog, so it keeps
                    // the data and attribute choice from its first build and only switches to
                    // limited-buy mode.
                    if (goodAttributeDialog == null) {
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    }
                    goodAttributeDialog.limitBuy();
                    goodAttributeDialog.show();
                }

                break;
            case R.id.new_goodcar_addcar:

                if (Utils.notFastClick()) {
                    if (canTbuy()) {
                        return;
                    }
                    if (isUpper()) {
                        return;
                    }
                    // Goods with no attributes are added directly with quantity 1. Otherwise the
                    // attribute dialog opens so the user picks a variant first.
                    if (currentInfo.attrs.size() == 0) {
                        // An empty stored token selects the no-login cart request.
                        if (TextUtils.isEmpty(MyApplication.basePreferences.getToken())) {
                            addCarNoLoginPost.execute();
                        } else {
                            addCarPost.execute();
                        }
                    } else {
                        goodAttributeDialog = null;
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                        goodAttributeDialog.show();
                    }
                }
                break;

            case R.id.collage_singlebuy:
                if (Utils.notFastClick()) {
                    if (isUpper()) {
                        return;
                    }
                    if (canTbuy()) {
                        return;
                    }
                    // Single buy and group buy each get a new dialog per click, built from the
                    // current data.
                    collageSingleBuyDialog = null;
                    collageSingleBuyDialog = new CollageSingleBuyDialog(this);
                    collageSingleBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageSingleBuyDialog.show();
                }
                break;
            case R.id.collage_wantp:
                if (Utils.notFastClick()) {
                    if (isUpper()) {
                        return;
                    }
                    if (canTbuy()) {
                        return;
                    }
                    collageBuyDialog = null;
                    collageBuyDialog = new CollageCollageBuyDialog(this);
                    collageBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageBuyDialog.show();
                }
                break;
            case R.id.cut_cutnow:
                if (Utils.notFastClick()) {
                    if (isUpper()) {
                        return;
                    }
                    if (canTbuy()) {
                        return;
                    }
                    goodAttributeDialog = null;
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    // cut() switches the attribute dialog to bargain mode before showing it.
                    goodAttributeDialog.cut();
                    goodAttributeDialog.show();
                }
                break;
            case R.id.living:
                // Live viewing needs audio permissions. PermissionGen calls recordAudio when
                // request code 105 is granted.
                PermissionGen.with(this)
                        .addRequestCode(105)
                        .permissions(
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                        .request();
                break;
        }
    }

    /**
     * True while the goods are off the shelf, including before the first detail load.
     */
    public boolean isUpper() {
        return is_putaway == 0;
    }

    /**
     * Returns true, after a toast, when the current user may not buy; it requires currentInfo to
     * be set.
     */
    private boolean canTbuy() {
        // Goods from the user's own store can't be bought, whatever their kind.
        if (currentInfo.is_own_shop.equals("1")) {
            ToastUtils.showShort(getString(R.string.own_shop_msg));
            return true;
        }
        // In the "2" case: limit_purchase 0 allows buying. If limit_number is 0, a positive
        // limit_depository_num still allows it. Otherwise the remaining count limit_number −
        // limit_purchase_used must be above 0. For example, a limit of 5 with 5 used leaves 0, so
        // the buy is blocked.
        if (good_type.equals("2")) {
            if (currentInfo.limit_purchase == 0) {
                return false;
            }
            if (currentInfo.limit_number == 0) {
                if (currentInfo.limit_depository_num > 0) {
                    return false;
                } else {
                    ToastUtils.showShort("已达到购买上限");
                    return true;
                }
            }
            if (currentInfo.limit_number - currentInfo.limit_purchase_used > 0) {
                return false;
            } else {
                ToastUtils.showShort("已达到购买上限");
                return true;
            }
        } else if (good_type.equals("1")) {
            // Limited goods ("1") are blocked only when limit_number is 0; every other kind passes
            // after the own-shop check.
            if (currentInfo.limit_number == 0) {
                ToastUtils.showShort("已达到购买上限");
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the page for one goods id, which onCreate reads back from the "integral_order_id"
     * extra.
     */
    public static void StartActivity(Context context, String integral_order_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class)//
                .putExtra("integral_order_id", integral_order_id));
    }

    /**
     * Adds is_begin, which makes the limited-buy button show only a toast.
     */
    public static void StartActivity(Context context, String integral_order_id, boolean is_begin) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class)//
                .putExtra("is_begin", is_begin)//
                .putExtra("integral_order_id", integral_order_id));
    }

    /**
     * Adds a "tag_id" extra next to the goods id.
     */
    public static void StartActivity(Context context, String integral_order_id, String tag) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class)//
                .putExtra("integral_order_id", integral_order_id)//
                .putExtra("tag_id", tag));
    }

    /**
     * Restores the white title bar and the default icons. Every scroll and page-change branch
     * calls it.
     */
    public void setTitleNormal() {
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        high8.setBackgroundColor(getResources().getColor(R.color.white));

        ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.VISIBLE);
        mGoodNewDetailsCar.setImageResource(R.mipmap.new_good_car);
        mGoodDetailsOther.setImageResource(R.mipmap.new_good_detailmore);
    }

    /**
     * Does nothing until a layout manager has arrived through the VirtualLayoutManager event.
     */
    public void setTitleAlpha() {
        if (layoutManager == null) {
            return;
        }
        // color sets the alpha of the white title bar and status-bar spacer.
        rlBg.setBackgroundColor(Color.argb(color, 255, 255, 255));
        high8.setBackgroundColor(Color.argb(color, 255, 255, 255));
        // Alpha is |first child top| divided by the scaled 360 size. For example, a top of −90
        // against 360 gives 0.25.
        mNormalGoodDetailAnim.setAlpha(new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360)));

        ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.GONE);
        ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.VISIBLE);
        mGoodNewDetailsCar.setImageResource(R.mipmap.black_shopcar);
        mGoodDetailsOther.setImageResource(R.mipmap.black_more);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress item) {
        // Pages send ScrollProgress codes: 3 opens the comments tab, 4 the attribute dialog, 6 the
        // share dialog and 7 the distribution share dialog. Other codes are ignored.
        switch (item.progress) {
            case 3:
                mNormalGoodDetailContent.setCurrentItem(2);
                break;
            case 4:
                if (isUpper()) {
                    return;
                }
                if (canTbuy()) {
                    return;
                }
                // Like the limited-buy click, this reuses an existing attribute dialog and builds
                // one only when none exists.
                if (goodAttributeDialog == null) {
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                }
                goodAttributeDialog.show();
                break;
            case 6:
                // The share link and image come from the goods and current title item. The dialog
                // reports results to this activity's PlatformActionListener methods.
                if (shareDialog1 == null) {
                    shareDialog1 = new ShareDialog(this, "https://app.shop.example/mobile/goods/view?goods_id=" + collageGroupPost.goods_id + "&type=1", currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type
                            , getString(R.string.share_contents), true, null, currentInfo.goodTitleItem.app_goods_code_file);
                    shareDialog1.setPlatformActionListener(this);
                }
                shareDialog1.show();
                break;
            case 7:

                // Built once with the goods' top distribution income in its text; later detail
                // reloads don't rebuild it.
                if (distributionShareDialog == null) {
                    distributionShareDialog = new DistributionShareDialog(this, "https://app.shop.example/mobile/goods/view?goods_id=" + collageGroupPost.goods_id, //
                        currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type, message //
                        , "推广最高收益" + currentInfo.goodEndormengItem.distri_money + "元", true, null, currentInfo.goodTitleItem.app_distribution_code_file, true);
                    distributionShareDialog.setPlatformActionListener(this);
                }
                distributionShareDialog.show();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodTitleItem item) {
        // Any posted GoodTitleItem triggers a fresh detail load, which redoes all UI setup in
        // onSuccess.
        goodDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEvent(UserInfo info) {
        // A user info change reloads the details, so state that depends on the user, such as
        // collect and limits, is refreshed.
        goodDetailsPost.execute(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.finishActivity(this);
        // Unregistering here stops events reaching the finished activity and its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        // A completed share is reported to the server; its callback is empty, so the result is
        // ignored.
        shareNotifyPost.execute(this,false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionGen, which calls the @PermissionSuccess method matching
        // the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 105)
    public void recordAudio() {
        // Uses the live id and cover saved in CurrentLiveRoomInfo by the live-broadcast query.
        LiveRoomUtil.onViewLive(context, CurrentLiveRoomInfo.LIVE_ID, CurrentLiveRoomInfo.COVER_URL);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials the contact number read from preferences in onCreate.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Set by the VirtualLayoutManager event; until then setTitleAlpha returns early.
     */
    private LinearLayoutManager layoutManager;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VirtualLayoutManager layoutManager) {
        // Storing the manager first lets setTitleAlpha use it even if the code below throws, since
        // the catch ignores every exception.
        this.layoutManager = layoutManager;
        try {
            // Once the first visible item has index 1 or more, color is pinned at
            // Integer.MAX_VALUE, above any value derived from the first item's top.
            if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                color = Integer.MAX_VALUE;
                setTitleNormal();
            } else {
                // For example, a top of −180 with a scaled 360 gives 0.5 × 255 = 127.5, cast to
                // 127.
                color = (int) (new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360)) * 255);
                if (color < 255) {
                    setTitleNormal();
                    // At color 0, at the very top, tab click listeners are removed; any other
                    // value gives each tab a listener that selects its own page.
                    if (color == 0) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            View layout = commonNavigator.getTitleContainer().getChildAt(i);
                            layout.setOnClickListener(null);
                        }
                    } else {
                        for (int i = 0; i < mDataList.size(); i++) {
                            final int finalI = i;
                            View layout = commonNavigator.getTitleContainer().getChildAt(i);
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNormalGoodDetailContent.setCurrentItem(finalI);
                                }
                            });
                        }
                    }
                } else {
                    setTitleNormal();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Static, so the value from the latest launch's "receive_noLogin" extra is shared across
     * instances.
     */
    public static boolean receive_noLogin;

    @BindView(R.id.living)
    LinearLayout linving;

    /**
     * Runs after each detail load to check whether the goods' store is live. A match saves the
     * room data into CurrentLiveRoomInfo and shows the living button.
     */
    public LiveBroadcastIndexPost mLiveBroadcastIndexPost = new LiveBroadcastIndexPost(new AsyCallBack<LiveBroadcastIndexResult>() {
        @Override
        public void onSuccess(String toast, int type, LiveBroadcastIndexResult result) throws Exception {
            if (result.code == HttpCodes.SUCCESS) {
                List<LiveBroadcastItem> list = result.data.list;
                // Hidden first, so the button shows only when this response contains the store.
                linving.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    LiveBroadcastItem item = list.get(i);
                    String store_id = item.store_id;
                    // Every matching entry overwrites CurrentLiveRoomInfo, so the last match in
                    // the list wins.
                    if (currentInfo.store_id.equals(store_id)) {
                        LiveRoomUtil.init(GoodDeatilsActivity.this.context);
                        LiveRoomUtil.setFloatWindowConfig();
                        CurrentLiveRoomInfo.ID = item.id;
                        CurrentLiveRoomInfo.LIVE_ID = item.live_id;
                        CurrentLiveRoomInfo.COVER_URL = item.logo;
                        CurrentLiveRoomInfo.isLiving = true;
                        linving.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });

    /**
     * Share notice sent from onComplete, whose response is not used.
     */
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {});
}
