/*
 * Shows the membership tiers in a three-column grid, with a banner image and an intro web page
 * taken from the same list response. Tapping a tier marks it as the only selected one and records
 * its id in vipID. The open button creates an order for vipID and hands the returned order data to
 * the payment screen. Before any tier is tapped, vipID is the first tier's id, or an empty string
 * if the list came back empty.
 */
package com.lc.ff51book.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.VipCreatPost;
import com.lc.ff51book.conn.VipListPost;
import com.lc.ff51book.entity.VipBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.VipAdapter;
import com.lc.ff51book.view.NoScrollWebView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity {

    @BindView(R.id.web_content)
    NoScrollWebView web_content;
    @BindView(R.id.vip_rv)
    RecyclerView vip_rv;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.vip_iv)
    ImageView vip_iv;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The same list instance is passed to the adapter and is changed in place. This keeps click
     * positions and adapter rows aligned.
     */
    private List<VipBean> list = new ArrayList<>();

    private VipAdapter vipAdapter;
    private String vipID = "";

    /**
     * Replaces the list contents, selects the first tier's id as the default, and then loads the
     * banner and intro page from the same response.
     */
    private VipListPost vipListPost = new VipListPost(new AsyCallBack<VipListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, VipListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            list.clear();
            list.addAll(info.list);
            vipAdapter.setList(list);
            if(list.size()>0){
                vipID = list.get(0).id;
            }
            GlideLoader.getInstance().load(VipActivity.this, info.file, vip_iv, R.mipmap.glide720_400);
            loadWeb(info.intro_url);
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
        setContentView(R.layout.activity_vip);
        setTitleName("会员中心");
        initWebView();
        // The grid has 3 columns, and nested scrolling is off so the grid scrolls together with
        // the surrounding content.
        vip_rv.setLayoutManager(new GridLayoutManager(VipActivity.this,3));
        vip_rv.setHasFixedSize(true);
        vip_rv.setNestedScrollingEnabled(false);
        vipAdapter = new VipAdapter(VipActivity.this);
        vip_rv.setAdapter(vipAdapter);
        vipAdapter.setList(list);
        // Clears every selection flag before setting the tapped one, so exactly one item is
        // selected. For example, tapping position 1 of 3 leaves only that item selected and sets
        // vipID to its id. notifyDataSetChanged redraws every cell, including the one that lost
        // its selection.
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, Object o) {
                for(VipBean bean:list){
                    bean.isSelect = false;
                }
                list.get(position).isSelect = true;
                vipID = list.get(position).id;
                vipAdapter.notifyDataSetChanged();
            }
        });

        vipListPost.execute();
    }

    /**
     * A new request object is built on every tap and sends the currently recorded tier id. On
     * success it opens ShouYinActivity with the returned order number, order id and total price,
     * plus fixed arguments.
     */
    private void createVip(){
        VipCreatPost vipCreatPost=new VipCreatPost(new AsyCallBack<VipCreatPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, VipCreatPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                ShouYinActivity.StartActivity(VipActivity.this, "2",info.order_number, info.vip_order_id, info.total_price, "8", "0", "1", "");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                UtilToast.show(toast);
            }
        });
        vipCreatPost.vip_rank_id = vipID;
        vipCreatPost.execute(true);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_vip)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vip: // 开通会员
                createVip();
                break;
        }

    }

    /**
     * JavaScript, DOM storage, database and app cache are enabled for the intro page. Wide
     * viewport with overview mode and a single-column layout fit the page to the screen width.
     */
    private void initWebView(){
        web_content.setVerticalScrollBarEnabled(false);
        web_content.setHorizontalScrollBarEnabled(false);
        WebSettings wSet = web_content.getSettings();
        wSet.setJavaScriptEnabled(true);//启用js
        wSet.setDomStorageEnabled(true);
        wSet.setDatabaseEnabled(true);
        wSet.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        wSet.setAppCacheEnabled(true);//启用app缓存
        wSet.setAppCacheMaxSize(8 * 1024 * 1024);//设置最大
        wSet.setAppCachePath(getCacheDir().getAbsolutePath());
        wSet.setSavePassword(false);
        wSet.setSupportZoom(true);
        wSet.setUserAgentString("");
        wSet.setAllowFileAccess(true);

        // Mixed-content mode exists only from Lollipop on, so it is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wSet.setAllowFileAccessFromFileURLs(false);
        wSet.setAllowUniversalAccessFromFileURLs(false);
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setDefaultTextEncodingName("UTF-8");

        //单列布局
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // Every override only calls through to WebViewClient, so page start, finish and errors
        // keep the default behaviour.
        web_content.setWebViewClient(new WebViewClient() {
            //开始加载网页时要做的工作
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //加载完成时要做的工作
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 当加载错误的时候，我们不做操作。
            }
        });

    }

    /**
     * intro_url is treated as a relative path and appended to the fixed app host.
     */
    private void loadWeb(String url) {
        Log.e("EbookDetail", "url : https://app.reader.example/" + url);
        web_content.loadUrl("https://app.reader.example/" + url);
    }

}
