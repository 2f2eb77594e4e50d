/*
 * Shows the detail page of one e-book and lets the user act on it. onCreate reads book_id from the
 * intent, sets up the embedded WebView and requests the book's details; when they arrive, initData
 * fills the views and the WebView loads the goods page for the same id. Every button goes through
 * one click handler, which ignores taps until details exist, sends users without a token to login,
 * filters fast repeats and then fires one of the request objects held as fields. Their callbacks
 * update the shared infos object and the views, or open the next screen; share results come back
 * through the PlatformActionListener methods.
 */
package com.lc.ff51book.ebook.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.SingleOrderActivity;
import com.lc.ff51book.conn.AddCarPost;
import com.lc.ff51book.conn.CancelCollectGoodPost;
import com.lc.ff51book.conn.CollectGoodPost;
import com.lc.ff51book.conn.ConfirmOrderBuyNowPost;
import com.lc.ff51book.conn.EBookDetailsPost;
import com.lc.ff51book.conn.EBookTablesPost;
import com.lc.ff51book.conn.GoodCouponPost;
import com.lc.ff51book.dialog.CouponDialog;
import com.lc.ff51book.dialog.DistributionShareDialog;
import com.lc.ff51book.dialog.ShareDialog;
import com.lc.ff51book.ebook.adapter.EBookDetailRecommendAdapter;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.MainItem;
import com.lc.ff51book.recycler.item.GoodDetailInfo;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderShopItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.utils.Utils;
import com.lc.ff51book.view.NoScrollWebView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is the infos object, filled once by detailsPost and then read and changed by
 * initData, onClick and the request callbacks; the dialogs are built on first use and then reused.
 */
public class EBookEDetailActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.ebook_detail_tv_numbs)
    TextView ebook_detail_tv_numbs;
    @BindView(R.id.ebook_detail_tv_title)
    TextView ebook_detail_tv_title;
    @BindView(R.id.ebook_detail_tv_author)
    TextView ebook_detail_tv_author;
    @BindView(R.id.ebook_detail_tv_price)
    TextView ebook_detail_tv_price;
    @BindView(R.id.ebook_detail_tv_type)
    TextView ebook_detail_tv_type;
    @BindView(R.id.ebook_detail_rv_recommend)
    RecyclerView ebook_detail_rv_recommend;
    @BindView(R.id.ebook_detail_tv_author2)
    TextView ebook_detail_tv_author2;
    @BindView(R.id.ebook_detail_tv_publishing)
    TextView ebook_detail_tv_publishing;
    @BindView(R.id.book_detail_iv)
    ImageView book_detail_iv;
    @BindView(R.id.book_detail_tv_get_coupon)
    TextView book_detail_tv_get_coupon;
    @BindView(R.id.book_detail_tv_get_coupon2)
    TextView book_detail_tv_get_coupon2;
    @BindView(R.id.book_detail_tv_get_coupon3)
    TextView book_detail_tv_get_coupon3;
    @BindView(R.id.book_detail_tv_content)
    TextView book_detail_tv_content;
    /**
     * Goods id from the "book_id" extra that startAct puts; it is used for the details,
     * table-of-contents, favorite, comment and share requests and for the web page address.
     */
    private String book_id;
    private EBookDetailRecommendAdapter recommendAdapter;
    @BindView(R.id.book_detail_ll_collect)
    LinearLayout book_detail_ll_collect;
    @BindView(R.id.ebook_detail_ll_collect)
    LinearLayout ebook_detail_ll_collect;
    @BindView(R.id.ebook_detail_ll_shop)
    LinearLayout ebook_detail_ll_shop;
    @BindView(R.id.ebook_detail_tv_add_cart)
    TextView ebook_detail_tv_add_cart;
    @BindView(R.id.ebook_detail_tv_try)
    TextView ebook_detail_tv_try;
    @BindView(R.id.web_content)
    NoScrollWebView web_content;

    /**
     * Null until detailsPost succeeds; onClick and initData return early while it is null, so a
     * failed detail request leaves every button inert.
     */
    GoodDetailInfo infos;
    /**
     * On success the result is stored before initData runs because initData reads only infos; the
     * web page is loaded only after that, and on failure only the server's message is shown.
     */
    private EBookDetailsPost detailsPost = new EBookDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo e) throws Exception {
            super.onSuccess(toast, type, e);
            infos = e;
            initData();
            // The page address is built from book_id, not from the response, so it matches the id
            // that was requested.
            loadWeb("https://app.storefront.example/v2.0/html/goods_view?goods_id="+book_id);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_detail);
        setTitleName("电子书详情");
        // getStringExtra yields null when the activity is started without the extra; startAct
        // always supplies it.
        book_id = getIntent().getStringExtra("book_id");
        // Settings and the WebViewClient are applied here, before loadWeb can run from the detail
        // callback, so the first page already uses them.
        initWebView();
        // infos is still null at this point, so this call returns at once; the real fill happens
        // in the detailsPost callback.
        initData();
        // goods_id must be set before execute, since the request sends the field values it holds
        // at that moment.
        detailsPost.goods_id = book_id;
        detailsPost.execute();
    }

    /**
     * One handler serves all twelve bound ids; the three checks at its top apply to every button.
     */
    @OnClick({R.id.book_detail_ll_collect, R.id.book_detail_ll_appraise2, R.id.book_detail_ll_share, R.id.book_detail_ll_appraise,
            R.id.ebook_detail_tv_add_cart, R.id.ebook_detail_tv_try, R.id.ebook_detail_ll_collect, R.id.book_detail_tv_get_coupon, R.id.book_detail_tv_get_coupon2, R.id.book_detail_tv_get_coupon3, R.id.ebook_detail_ll_shop, R.id.book_detail_ll_table})
    public void onClick(View view) {
        // Every branch reads infos, so taps before the details arrive are dropped rather than
        // failing.
        if (infos == null) {
            return;
        }
        // An empty token means no login; the tap opens LoginActivity and is not replayed
        // afterwards.
        if (MyApplication.basePreferences.getToken().equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // When notFastClick returns false the tap is dropped.
        if (!Utils.notFastClick())
            return;
        switch (view.getId()) {
            case R.id.ebook_detail_tv_add_cart:
                // A value of 0 means the book is not yet in the cart; addCarPost's callback sets
                // it to 1, so later taps only show the already-added toast instead of sending
                // again.
                if (infos.goodTitleItem.is_shopping_cart == 0) {
                    addCarPost.goods_name = infos.goodTitleItem.title;
                    addCarPost.number = "1";
                    addCarPost.number = "1";
                    addCarPost.goods_id = infos.goodTitleItem.good_id;
                    addCarPost.store_id = infos.goodTitleItem.store_id;
                    addCarPost.products_id = infos.goodTitleItem.products_id;
                    // is_vip is copied only when non-empty; otherwise the field keeps whatever
                    // value the request object already held.
                    if (!TextUtil.isNull(infos.goodTitleItem.is_vip))
                        addCarPost.is_vip = infos.goodTitleItem.is_vip;
                    addCarPost.file = infos.carImage;
                    addCarPost.goods_attr = "";
                    addCarPost.execute();
                } else {
                    UtilToast.show("已加入购物车");
                }
                break;
            // Trial reading loads page 1 of the table of contents; tablesPost's callback then
            // opens the reader.
            case R.id.ebook_detail_tv_try://试读
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        tablesPost.goods_id = book_id;
                        tablesPost.page = 1;
                        tablesPost.execute(true);
                    }
                },200);
                break;
            case R.id.book_detail_ll_share:
                // Built once with the goods share address for book_id and reused on later taps, so
                // its content stays that of the first tap.
                if (shareDialog1 == null) {
                    (shareDialog1 = new ShareDialog(EBookEDetailActivity.this
                            , "https://app.storefront.example/mobile/goods/view?goods_id=" + book_id + "&type=5"
                            , infos.goodTitleItem.image
                            , infos.goodTitleItem.title
                            , infos.goodTitleItem.shop_price, infos.goods_id, "0"
                            , infos.goodTitleItem.sale, true, null, infos.goodTitleItem.app_goods_code_file)).setPlatformActionListener(EBookEDetailActivity.this);
                }
                shareDialog1.show();


                if (distributionShareDialog == null) {
                    (distributionShareDialog = new DistributionShareDialog(EBookEDetailActivity.this, "https://app.storefront.example/mobile/goods/view?goods_id=" + book_id ,
                            infos.goodTitleItem.image,
                            infos.goodTitleItem.title,
                            infos.goodTitleItem.shop_price,
                            infos.goods_id, "0",
                            infos.goodTitleItem.sale,
                            "", true, null, infos.goodTitleItem.app_goods_code_file, false)).setPlatformActionListener(EBookEDetailActivity.this);
                }
                break;
            case R.id.book_detail_ll_collect:
                // An empty collect value means not favorited, so the tap adds a favorite;
                // otherwise it removes it. Each callback flips infos.collect, so the next tap
                // takes the other branch.
                if (TextUtil.isNull(infos.collect)) {
                    collectGoodPost.goods_id = book_id;
                    collectGoodPost.store_id = infos.store_id;
                    collectGoodPost.execute(true);
                } else {
                    cancelCollectGoodPost.goods_id = book_id;
                    cancelCollectGoodPost.execute(true);
                }
                break;
            // This id starts an immediate purchase of one copy with order_type "1"; the token
            // passed by the login callback is handed to the request before it runs.
            case R.id.ebook_detail_ll_collect:
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        confirmOrderBuyNowPost.refreshToken(token);
                        confirmOrderBuyNowPost.store_id = infos.goodTitleItem.store_id;
                        confirmOrderBuyNowPost.number = "1";
                        confirmOrderBuyNowPost.goods_id = infos.goodTitleItem.good_id;
                        confirmOrderBuyNowPost.products_id = infos.goodTitleItem.products_id;
                        confirmOrderBuyNowPost.order_type = "1";
                        confirmOrderBuyNowPost.price = infos.goodTitleItem.shop_price;
                        confirmOrderBuyNowPost.execute();
                    }
                },200);
                break;
            // Posts MainItem(3) on the default EventBus, keeps only MainNavigationActivity in the
            // application's activity set and closes this screen.
            case R.id.ebook_detail_ll_shop:
                MainItem item = new MainItem(3);
                EventBus.getDefault().post(item);
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
                finish();
                break;
            case R.id.book_detail_ll_appraise:
            case R.id.book_detail_ll_appraise2:
                // Both comment entries open the same list, keyed by the "id" extra.
                startActivity(new Intent(EBookEDetailActivity.this, EbookCommentActivity.class)
                        .putExtra("id",book_id));

                break;
            // The first tap fetches coupons and the callback builds and shows the dialog; later
            // taps reuse it without refetching. If the fetch returns a non-zero code, couponDialog
            // stays null and the next tap fetches again.
            case R.id.book_detail_tv_get_coupon:
            case R.id.book_detail_tv_get_coupon2:
            case R.id.book_detail_tv_get_coupon3:
                if (couponDialog == null) {
                    goodCouponPost.store_id = infos.store_id;
                    goodCouponPost.goods_classify_id = infos.goodCouponItem.goods_classify_id;
                    goodCouponPost.execute();

                } else {
                    couponDialog.show();
                }
                break;
            case R.id.book_detail_ll_table://目录
                EBookETablesActivity.startAct(this,book_id);
                break;
        }
    }

    /**
     * Fills every view from infos and is called from onCreate, where it does nothing, and from the
     * detail callback. Each call also creates a new recommendation adapter.
     */
    private void initData() {
        if (infos == null) {
            return;
        }
        GlideLoader.getInstance().load(context, infos.goodTitleItem.image, book_detail_iv);
        // Titles over 22 characters keep the first 21 plus "...", then a "." is appended as a slot
        // for the icon. A 30-character title becomes 21 + 3 + 1 = 25 characters; a 22-character
        // one is not cut and becomes 23.
        String string = infos.goodTitleItem.title;
        if(string.length()>22){
            string = string.substring(0,21);
            string += "...";
        }
        string += ".";
        SpannableString spannableString = new SpannableString(string);
        // The ImageSpan covers only the last character, the appended ".", so the ebook_note icon
        // is drawn in its place at the end of the title.
        ImageSpan is = new ImageSpan(this,R.mipmap.ebook_note , ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(is,spannableString.length()-1,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ebook_detail_tv_title.setText(spannableString);
        if(!TextUtil.isNull(infos.goodTitleItem.author_id))
            ebook_detail_tv_author.setText(infos.goodTitleItem.author_id);
        ebook_detail_tv_numbs.setText(infos.goodTitleItem.sale + "在读");
        ebook_detail_tv_price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+infos.goodTitleItem.shop_price, 0.75f));
        Drawable drawable = getResources().getDrawable(R.mipmap.robbing);
        // setCompoundDrawables uses the drawable's bounds as they are, so the icon needs explicit
        // bounds here, 37 by 47 passed through the screen scale helper; without them it would not
        // be drawn.
        drawable.setBounds(0, 0, (int) ScaleScreenHelperFactory.getInstance().getSize(37), (int) ScaleScreenHelperFactory.getInstance().getSize(47));
        ebook_detail_tv_price.setCompoundDrawables(null, null, drawable, null);
        // The favorite icon follows the same empty-or-not rule on infos.collect that onClick uses
        // to choose between adding and removing.
        if (!TextUtil.isNull(infos.collect)) {
            ((ImageView) book_detail_ll_collect.getChildAt(0)).setImageResource(R.mipmap.collected);
        } else {
            ((ImageView) book_detail_ll_collect.getChildAt(0)).setImageResource(R.mipmap.collect);
        }
        // Each label reads "满X减Y" from one coupon in order. With fewer than three coupons,
        // list.get throws at the first missing index and the catch ends the fill: for two coupons,
        // the first two labels are set and shown and the third keeps its layout state.
        if(infos.goodCouponItem!=null){
            try {
                book_detail_tv_get_coupon.setText("满" + infos.goodCouponItem.list.get(0).full_subtraction_price + "减" + infos.goodCouponItem.list.get(0).actual_price);
                book_detail_tv_get_coupon.setVisibility(View.VISIBLE);
                book_detail_tv_get_coupon2.setText("满" + infos.goodCouponItem.list.get(1).full_subtraction_price + "减" + infos.goodCouponItem.list.get(1).actual_price);
                book_detail_tv_get_coupon2.setVisibility(View.VISIBLE);
                book_detail_tv_get_coupon3.setText("满" + infos.goodCouponItem.list.get(2).full_subtraction_price + "减" + infos.goodCouponItem.list.get(2).actual_price);
                book_detail_tv_get_coupon3.setVisibility(View.VISIBLE);
            }catch (Exception e){

            }
        }
        book_detail_tv_content.setText("《不尴尬社交》分为上篇与下篇两部分内容，其中，上篇主要讲注意社交细节 ，以避免出现社交尴尬，下篇主要是讲在不同的社交场合经常会遇到的尴尬情况，给予针对性的尴尬策略。其中， 上篇主要包括了解社交心理塑造自我形象、学习社交礼仪、读懂对方的肢体动作和避他人的敏感地带这五个方面的内容。下篇主要从日常生活中所遇到的尴尬场景手，包括在与陌生人、领导同事、朋友、恋人、家..");
        if(!TextUtil.isNull(infos.goodTitleItem.author_id))
            ebook_detail_tv_author2.setText(infos.goodTitleItem.author_id);
        if(!TextUtil.isNull(infos.goodTitleItem.publisher_id))
            ebook_detail_tv_publishing.setText(infos.goodTitleItem.publisher_id);
        // The type label is always hidden, whatever the details contain.
        ebook_detail_tv_type.setVisibility(View.GONE);
        // Nested scrolling is turned off so that the list moves with the outer page instead of
        // scrolling on its own.
        ebook_detail_rv_recommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ebook_detail_rv_recommend.setHasFixedSize(true);
        ebook_detail_rv_recommend.setNestedScrollingEnabled(false);
        recommendAdapter = new EBookDetailRecommendAdapter(this);
        ebook_detail_rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setList(infos.recommendBeans);

        // A value of 1 gives the color_a0 background and the already-added text; any other value
        // gives the color_f1312f background and the add-to-cart text, the same pair that
        // addCarPost's callback switches to.
        if (infos.goodTitleItem.is_shopping_cart == 1) {
            ebook_detail_tv_add_cart.setBackgroundColor(getResources().getColor(R.color.color_a0));
            ebook_detail_tv_add_cart.setText("已加入购物车");
        } else {
            ebook_detail_tv_add_cart.setBackgroundColor(getResources().getColor(R.color.color_f1312f));
            ebook_detail_tv_add_cart.setText("加入购物车");
        }
    }

    private String[] needPermissions = {
            Manifest.permission.WRITE_SETTINGS,
    };

    /**
     * Forwards permission results to PermissionGen, which dispatches them to methods annotated
     * with the matching request code, such as onPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 333)
    public void onPermission() {


    }

    /**
     * Entry point for opening the detail page; it supplies the "book_id" extra that onCreate
     * reads.
     */
    public static void startAct(Context context, String book_id) {
        context.startActivity(new Intent(context, EBookEDetailActivity.class)
                .putExtra("book_id", book_id));
    }

    /**
     * On success it opens the reader with the title, book_id, the saved position from e.bookBean
     * and the chapter list. It reads infos, which the guard in onClick ensures is set.
     */
    private EBookTablesPost tablesPost = new EBookTablesPost(new AsyCallBack<EBookTablesPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EBookTablesPost.Info e) throws Exception {
            super.onSuccess(toast, type, e);
            EBookReadActivity.startAct(EBookEDetailActivity.this,
                    infos.goodTitleItem.title,
                    book_id,
                    e.bookBean.pos,
                    e.charpersBeanList);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });


    //分享
    public ShareDialog shareDialog1;
    /**
     * Created in the share branch alongside shareDialog1, with the same goods data and this
     * activity as its listener.
     */
    public DistributionShareDialog distributionShareDialog;

    /**
     * The three share callbacks only report the outcome with a toast; onError also logs the
     * throwable.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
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


    /**
     * The server message is shown whatever the result; only code 0 resets the icon and clears
     * collect, so a failed removal leaves the state unchanged.
     */
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info e) throws Exception {
            ToastUtils.showShort(e.message);
            if (e.code == 0) {
                ((ImageView) book_detail_ll_collect.getChildAt(0)).setImageResource(R.mipmap.collect);
                infos.collect = null;
            }
        }

    });
    /**
     * On code 0 it marks the book favorited with "1", which makes the next favorite tap take the
     * removal branch.
     */
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info e) throws Exception {
            ToastUtils.showShort(e.message);
            if (e.code == 0) {
                ((ImageView) book_detail_ll_collect.getChildAt(0)).setImageResource(R.mipmap.collected);
                infos.collect = "1";
            }
        }
    });

    /**
     * Stays null until the first coupon fetch with code 0, which is how the coupon branch knows
     * whether to fetch.
     */
    public CouponDialog couponDialog;
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodCouponPost.Info e) throws Exception {

            if (e.code == 0) {
                // The dialog is built from the fetched list, and its onComplete hook does nothing.
                couponDialog = new CouponDialog(EBookEDetailActivity.this, e.list) {
                    @Override
                    public void onComplete() {
                    }
                };
                couponDialog.show();
            }
        }
    });
    /**
     * On code 0 it switches the button to the already-added look and sets is_shopping_cart to 1,
     * so later taps do not resend.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info e) throws Exception {
            ToastUtils.showShort(e.message);
            if (e.code == 0) {
                ebook_detail_tv_add_cart.setBackgroundColor(getResources().getColor(R.color.color_a0));
                ebook_detail_tv_add_cart.setText("已加入购物车");
                infos.goodTitleItem.is_shopping_cart = 1;
            }
        }
    });


    /**
     * On code 0, if the entry at index 2 is an OrderShopItem, a goods row for this book is built
     * from it and inserted at index 3, right after it. The list must have at least three entries,
     * or get(2) throws.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {

        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                if(info.list.get(2).getClass().equals(OrderShopItem.class)){
                    OrderShopItem itemp = (OrderShopItem) info.list.get(2);
                    OrderGoodItem item = new OrderGoodItem(itemp);
                    itemp.products_id = "";
                    itemp.order_type = "1";
                    item.isCar = false;
                    itemp.cut_activity_id = "";
                    itemp.group_activity_id = "";
                    item.goods_id = infos.goodTitleItem.good_id;
                    item.title = infos.goodTitleItem.title;
                    item.thumb_img = infos.goodTitleItem.image;
                    item.attr = "";
                    item.goods_attr = "";
                    item.number = 1;
                    // shop_price must parse as a float; with price "12.5" and number 1, the totals
                    // below become 12.5.
                    item.price = Float.valueOf(infos.goodTitleItem.shop_price);
                    info.list.add(3,item);
                    // These lookups run after the insert, so size()-2 and size()-1 still address
                    // the last two original entries: the bottom summary and the shared order data.
                    if(info.list.get(info.list.size()-2).getClass().equals(OrderBottomItem.class)){
                        OrderBottomItem orderBottomItem1 = (OrderBottomItem) info.list.get(info.list.size()-2);
                        orderBottomItem1.total = item.number * item.price;
                        orderBottomItem1.count = item.number;
                    }
                    if(info.list.get(info.list.size()-1).getClass().equals(OrderPublicItem.class)){
                        OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        orderPublicItem.total = item.number * item.price;
                        orderPublicItem.id_set = item.goods_id;
                        orderPublicItem.order_type = itemp.order_type;
                    }
                }
                // Opens the order screen with the changed list and the values this request was
                // sent with.
                SingleOrderActivity.startActivity(EBookEDetailActivity.this
                        , info
                        , confirmOrderBuyNowPost.goods_id
                        , confirmOrderBuyNowPost.price
                        , confirmOrderBuyNowPost.number
                        , confirmOrderBuyNowPost.store_id
                        , confirmOrderBuyNowPost.order_type
                        , "1"
                        , "products_id");
            }
        }
    });


    /**
     * Configures the description WebView once; loadWeb relies on these settings.
     */
    private void initWebView(){
        //设置垂直水平滚动条不可用
        web_content.setVerticalScrollBarEnabled(false);
        web_content.setHorizontalScrollBarEnabled(false);

        final WebSettings webSettings = web_content.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置DOM Storage存储
        webSettings.setDomStorageEnabled(true);
        //设置数据库可以使用
        webSettings.setDatabaseEnabled(true);
        // LOAD_DEFAULT lets the WebView use cached resources according to their HTTP cache
        // headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 gives an app cache limit of 8,388,608 bytes, stored in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("");
        webSettings.setAllowFileAccess(true);
        // setMixedContentMode exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(0);
        }

        //禁止file URL中的JS访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁止file URL中的JS跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //使用宽视图窗口模式，使viewport meta标签生效
        webSettings.setUseWideViewPort(true);
        //使用概览视图模式，即加载页面缩放到适合整个屏幕以及MOBILE优化
        webSettings.setLoadWithOverviewMode(true);
        //文本字符编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        //该参数用于设置WebView的显示样式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Setting any WebViewClient keeps navigation inside this view instead of passing links to
        // another app. The three overrides only call super.
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

    }
    /**
     * 加载Web资源
     */
    private void loadWeb(String url){
        // Logs the address at error level under the tag EbookDetail, then loads it into the web
        // view.
        Log.e("EbookDetail","url : "+url);
        web_content.loadUrl(url);
    }
}
