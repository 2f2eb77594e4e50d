/*
 * Shows a points-mall screen: the member's name, points, sign-in state and banner, a grid of
 * popular items, a horizontal category bar and a paged, sortable, filterable goods grid. Loading
 * runs as a chain. getData starts the home request; its onEnd starts the popular-items request;
 * that one's onEnd starts the category request; and its onEnd loads page 1 of the goods list. Each
 * step therefore begins only after the previous request ends, whether or not it succeeded. The
 * goods query is read from shared fields (page, category id, point range, sort), which the click
 * handlers change before they call getListData.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.IntegralClassifyPost;
import com.lc.ff51book.conn.IntegralGoodsListPost;
import com.lc.ff51book.conn.IntegralHomePost;
import com.lc.ff51book.conn.IntegralPopularPost;
import com.lc.ff51book.conn.SignInPost;
import com.lc.ff51book.entity.Adv;
import com.lc.ff51book.entity.ClassilyItem;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.IntegralHomeInfo;
import com.lc.ff51book.httpresult.IntegralClassifyResult;
import com.lc.ff51book.httpresult.IntegralGoodsListResult;
import com.lc.ff51book.httpresult.IntegralPopularResult;
import com.lc.ff51book.new_adapter.IntegralBottomGoodsAdapter;
import com.lc.ff51book.new_adapter.IntegralPopularAdapter;
import com.lc.ff51book.new_adapter.IntegralShopTabAdapter;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.LayoutManagerUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.util.ArrayList;

/**
 * The request objects are created as field initializers, so each one exists before onCreate runs
 * and can be executed again for later loads.
 */
public class NewIntegralActivity extends BaseActivity {
    @BindView(R.id.iv_jf_banner)
    RoundedImageView ivJfBanner;

    @BindView(R.id.user_avatar)
    RoundedImageView headerImg;

    private IntegralPopularAdapter integralPopularAdapter;

    /**
     * Page number of the goods list. getListData resets it to 1 or adds one to it, and the list
     * callbacks subtract one when a load-more request does not succeed.
     */
    private int page = 1;//分页参数
    /**
     * Spendable points from the home response. The details screen receives them as "pay_points".
     */
    String integral = "";
    String all_points = "";
    private IntegralShopTabAdapter mCollageShopTabAdapter;
    /**
     * The category sent with the goods query. "0" matches the "all" tab that the category callback
     * inserts at the front of the bar.
     */
    private String integral_classify_id = "0";
    private String integral_start = "";
    private String integral_end = "";
    /**
     * Sort key sent with the goods query. The volume and price headers toggle it between their
     * ascending and descending values.
     */
    private String sort = "num_as";
    /**
     * Goods type sent with every list request; it is never reassigned in this class.
     */
    private String current_type = "0";
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.screen_view)
    LinearLayout screen_view;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    ImageView priceImage;
    @BindView(R.id.search_resault_tab_sale_image)
    ImageView saleImage;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    /**
     * Tracks whether the filter panel is shown. openRightLayout flips it, so each call alternates
     * between showing and hiding the panel.
     */
    private boolean isOpenScreen;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.search_goods_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.good_price_min)
    EditText good_price_min;
    @BindView(R.id.good_price_max)
    EditText good_price_max;
    private boolean isListType;
    private IntegralBottomGoodsAdapter goodsItemAdapter;
    @BindView(R.id.hot_goods_recyclerView)
    RecyclerView hot_goods_recyclerView;
    @BindView(R.id.tab_bar)
    RecyclerView tab_bar;
    @BindView(R.id.search_goods_recyclerView)
    RecyclerView recyclerView;

    /**
     * View that the goods adapter shows when a list load ends with no items.
     */
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;

    /**
     * Banner data kept from the home response. A banner tap routes on its type and content.
     */
    private Adv adv;

    /**
     * Entry point that other screens call to open this one. It passes no extras.
     */
    public static void goWelfare(Context context) {
        Intent intent = new Intent(context, NewIntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_integral);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.sign));
        setRightImage(R.mipmap.jf_wt);

        // The adapters and layout managers must exist before getData runs, because the callbacks
        // in the request chain write straight into them.
        initHotRecyclerView();
        initTabRecyclerView();
        initBottomRecyclerView();
        initSmartRefreshLayout();
        getData();
    }

    private void initHotRecyclerView() {
        hot_goods_recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        integralPopularAdapter = new IntegralPopularAdapter(new ArrayList<>());
        // A tap opens item details. The item's integral_id is passed under the "integral_order_id"
        // key, the same key the bottom grid uses.
        integralPopularAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intentBehavior = new Intent(context, IntegralGoodDetailsActivity.class)
                        .putExtra("integral_order_id", integralPopularAdapter.getData().get(position).integral_id);
                startActivity(intentBehavior);
            }
        });
        hot_goods_recyclerView.setAdapter(integralPopularAdapter);

        // Nested scrolling is off so the grid scrolls with its parent instead of on its own.
        hot_goods_recyclerView.setHasFixedSize(false);
        hot_goods_recyclerView.setNestedScrollingEnabled(false);
    }

    private void initTabRecyclerView() {
        mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context);
        tab_bar.setLayoutManager(mLinearLayoutManager);
        tab_bar.setHasFixedSize(false);
        tab_bar.setNestedScrollingEnabled(false);


        mCollageShopTabAdapter = new IntegralShopTabAdapter(context, new ArrayList<>());
        tab_bar.setAdapter(mCollageShopTabAdapter);
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassilyItem classilyItem = mCollageShopTabAdapter.getItem(position);
                // The tap scrolls the bar to the chosen tab and marks only that tab as selected.
                // It then reloads page 1 of the goods for the tab's category with the progress
                // display on.
                mLinearLayoutManager.smoothScrollToPosition(tab_bar, new RecyclerView.State(), position);
                // Marks only the tapped index as selected. For example, if tab 2 is tapped among 4
                // tabs, tabs 0, 1 and 3 are cleared and tab 2 is set. One refresh of the whole
                // adapter then redraws every tab.
                for (int j = 0; j < mCollageShopTabAdapter.getItemCount(); j++) {
                    if (j != position) {
                        mCollageShopTabAdapter.getItem(j).isSelect = false;
                    } else {
                        mCollageShopTabAdapter.getItem(position).isSelect = true;
                    }
                }
                mCollageShopTabAdapter.notifyDataSetChanged();
                integral_classify_id = classilyItem.integral_classify_id;
                getListData(true, 0);
            }
        });
    }

    private void initBottomRecyclerView() {
        // Inflated without a parent, so the view has no layout params until the adapter attaches
        // it as its empty view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无搜索内容");

        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
        // isListType is still false at this point, so the adapter is created in its default mode.
        goodsItemAdapter = new IntegralBottomGoodsAdapter(new ArrayList<>(), isListType);
        goodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intentBehavior = new Intent(context, IntegralGoodDetailsActivity.class)
                        .putExtra("integral_order_id", goodsItemAdapter.getData().get(position).integral_id);
                startActivity(intentBehavior);
            }
        });
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodsItemAdapter);
    }

    private void initSmartRefreshLayout() {
        // Both gestures start disabled. Load-more is switched on only by the list callback, once
        // the server reports that more items remain.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Passing a non-zero what makes getListData advance the page and makes the
                // callback append results instead of replacing them.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getListData(false, 0);
            }
        });
    }

    /**
     * The first link in the loading chain. It fills the member header and banner, then hands off
     * to the popular-items request.
     */
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralHomeInfo info) throws Exception {
            Http.getInstance().show();
            // A code of 0 means success. Any other code leaves the header unchanged, but onEnd
            // still moves the chain on.
            if (info.code == 0) {
                String avatar = info.memberInfo.avatar;
                String nickname = info.memberInfo.nickname;
                integral = info.memberInfo.pay_points;
                all_points = info.memberInfo.all_points;
                String sign_state = info.memberInfo.sign_state;
                adv = info.adv;
                tvName.setText(nickname);
                tvIntegral.setText(integral);
                // A sign_state of "1" shows the signed-in label; any other value shows the sign-in
                // prompt.
                tvSign.setText(sign_state.equals("1") ? "已签到" : "签到");

                if (!TextUtils.isEmpty(avatar)) GlideLoader.getInstance().load(context, avatar, headerImg);
                // The banner image is loaded only when the response includes an advert. Without
                // one, adv stays null and banner taps do nothing.
                if (info.adv != null) {
                    String file = info.adv.file;
                    GlideLoader.getInstance().load(context, file, ivJfBanner);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Starting the next request in onEnd, rather than in onSuccess, keeps the chain moving
            // even when the home request fails.
            mIntegralPopularPost.execute(false);
        }
    });

    private IntegralPopularPost mIntegralPopularPost = new IntegralPopularPost(new AsyCallBack<IntegralPopularResult>() {
        @Override
        public void onSuccess(String toast, int what, IntegralPopularResult result) throws Exception {

            if (result.code == 0) {
                if (what == 0) {
                    integralPopularAdapter.setNewData(result.result);
                } else {
                    integralPopularAdapter.addData(result.result);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // The category request starts only after the popular items have finished, whatever the
            // outcome.
            collageClassfyPost.execute(false);
        }
    });
    public IntegralClassifyPost collageClassfyPost = new IntegralClassifyPost(new AsyCallBack<IntegralClassifyResult>() {
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
            // A show call made before the request; the matching dismiss calls are in this
            // callback's onEnd and in the list callback's onEnd.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int what, IntegralClassifyResult homeInfo) throws Exception {
            if (homeInfo.code == 0) {

                // Builds a synthetic "all" tab with id "0" and inserts it at index 0, ahead of the
                // server's categories.
                ClassilyItem classilyItem = new ClassilyItem();
                classilyItem.integral_classify_id = "0";
                classilyItem.title = "全部";
                // The "all" tab starts highlighted only while no other category is chosen.
                if (integral_classify_id.equals("0")) classilyItem.isSelect = true;
                homeInfo.result.add(0, classilyItem);

                mCollageShopTabAdapter.setNewData(homeInfo.result);
                // Index 0 is always the inserted "all" tab, so after a successful response this
                // sets the category back to "0".
                integral_classify_id = mCollageShopTabAdapter.getData().size() > 0 ? mCollageShopTabAdapter.getItem(0).integral_classify_id : "";

            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            Http.getInstance().dismiss();
            // The last link in the chain: it loads goods page 1 for the current category, sort and
            // point range.
            getListData(true, 0);
        }
    });

    private IntegralGoodsListPost listPost = new IntegralGoodsListPost(new AsyCallBack<IntegralGoodsListResult>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodsListResult result) throws Exception {
            if (result.code == 0) {
                // Turns load-more on only while items remain. For example, per_page 10 and total
                // 25: page 2 gives 20 < 25, so it stays on; page 3 gives 30, which is not less
                // than 25, so it turns off.
                if ((result.result.current_page * result.result.per_page) < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                if (what == 0) goodsItemAdapter.setNewData(result.result.data);
                else goodsItemAdapter.addData(result.result.data);
            } else if (what != 0) {
                // A load-more answered with an error code rolls back the page that getListData
                // advanced. For example, 3 goes back to 2, so the next attempt asks for page 3
                // again.
                page -= 1;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // The same rollback is applied when the request fails. A first-page load needs none,
            // because it always resets the page to 1.
            if (what != 0) page -= 1;
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // If the list is still empty after the request, the data is cleared and the empty view
            // is attached. This covers both an empty result and a failed first load.
            if (goodsItemAdapter.getData().size() == 0) {
                goodsItemAdapter.setNewData(null);
                goodsItemAdapter.setEmptyView(emptyView);
            }
            // Ends the progress display for both chained loads and later list reloads.
            Http.getInstance().dismiss();
        }
    });

    private void getData() {
        // Starts the loading chain. Every later request is triggered from the previous request's
        // onEnd.
        integralHomePost.execute(false);
    }

    private void signIn() {
        new SignInPost(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int what, Info info) throws Exception {
                super.onSuccess(toast, what, info);
                ToastUtils.showLong(info.message);
                // The server's message is shown either way; the label changes to signed-in only
                // when the code is 0.
                if (info.code == 0) tvSign.setText("已签到");
            }
        }).execute(false);
    }

    @OnClick({R.id.tv_integral, R.id.tv_sign, R.id.jfsm,
            R.id.zjf, R.id.dhjl, R.id.iv_jf_banner,
            R.id.search_resault_tab_screen, R.id.search_resault_tab_volume,
            R.id.search_resault_tab_price_layout, R.id.confirm_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign://签到
                signIn();
                break;
            case R.id.confirm_screen:
                // The point range comes from the two trimmed inputs. An empty field is sent as an
                // empty string.
                integral_start = good_price_min.getText().toString().trim();
                integral_end = good_price_max.getText().toString().trim();
                // Toggles the panel, which closes it after an apply. Page 1 then reloads without
                // the progress display.
                openRightLayout();
                getListData(false, 0);
                break;
            case R.id.jfsm:
                startVerifyActivity(LotteryActivity.class);
                break;
            case R.id.zjf://积分明细
                // Passes the total and spendable points from the last home response. Before that
                // response arrives, both are empty strings.
                context.startActivity(new Intent(context, IntegralDetailsActivity.class).putExtra("all_points", all_points).putExtra("pay_points", integral));
                break;
            case R.id.dhjl:
                startVerifyActivity(IntegralRecordActivity.class);
                break;
            case R.id.iv_jf_banner:
                if (adv != null) {
                    // Banner routing by advert type: "0" opens content as a web page, "1" as a
                    // goods id, "2" as a shop id. Any other type does nothing.
                    switch (adv.type) {
                        case "0":
                            WebActivity.startActivitys(context,"",adv.content);
                            break;
                        case "1"://商品
                            GoodDeatilsActivity.StartActivity(context, adv.content);
                            break;
                        case "2"://商铺
                            startActivity(new Intent(context, NewShopActivity.class)
                                    .putExtra("integral_order_id", adv.content));
                            break;
                    }
                }
                break;
            case R.id.search_resault_tab_screen:
                openRightLayout();
                break;
            case R.id.search_resault_tab_volume:
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0), R.color.main_color);
                saleImage.setImageResource(R.mipmap.jiage1);
                priceImage.setImageResource(R.mipmap.jiage1);
                // Both arrow icons are reset before one is set, so only the active header shows a
                // direction. A value other than "num_asc" switches the sort to "num_asc", and a
                // second tap switches it to "num_desc".
                if (sort.equals("num_asc")) {
                    sort = "num_desc";
                    saleImage.setImageResource(R.mipmap.jiage2);
                } else {
                    sort = "num_asc";
                    saleImage.setImageResource(R.mipmap.jiage3);
                }
                getListData(true, 0);
                break;
            case R.id.search_resault_tab_price_layout:
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor((TextView) price.getChildAt(0), R.color.main_color);
                saleImage.setImageResource(R.mipmap.jiage1);
                priceImage.setImageResource(R.mipmap.jiage1);
                // Works the same way for price: anything other than "integral_asc" becomes
                // "integral_asc", and a repeat tap switches to the descending key.
                if (sort.equals("integral_asc")) {
                    sort = "integral_des";
                    priceImage.setImageResource(R.mipmap.jiage2);
                } else {
                    sort = "integral_asc";
                    priceImage.setImageResource(R.mipmap.jiage3);
                }
                getListData(true, 0);
                break;
        }
    }

    private void openRightLayout() {
        // A plain toggle with no argument. Callers that expect a particular state depend on the
        // panel's current visibility.
        isOpenScreen = !isOpenScreen;
        screen_view.setVisibility(isOpenScreen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightItemClick(View v) {
        WebActivity.startActivitys(context, "积分说明", "https://app.example/v2.0/html/article_view?article_id=27");
    }

    private void getListData(boolean isShow, int what) {
        // A what of 0 starts over at page 1. Any other value asks for the next page; for example,
        // page 2 becomes 3.
        if (what == 0) {
            page = 1;
        } else {
            page += 1;
        }
        // Every query field is copied onto the shared request before each run, so the latest
        // category, range and sort always apply.
        listPost.page = page;
        listPost.type = current_type;
        listPost.integral_classify_id = integral_classify_id;
        listPost.integral_start = integral_start;
        listPost.integral_end = integral_end;
        listPost.sort = sort;
        // Passes what through to the callbacks, where 0 replaces the list and other values append
        // to it.
        listPost.execute(isShow, what);
    }
}
