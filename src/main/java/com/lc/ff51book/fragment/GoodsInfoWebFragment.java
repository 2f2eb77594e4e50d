/*
 * Shows a web page inside a fragment. Once the activity exists it configures the WebView, installs
 * a client and loads the URL passed under the argument key "str". Network images stay blocked
 * until a page finishes, and then the client unblocks them. The fragment's pause, resume and
 * destroy callbacks are forwarded to the WebView.
 */
package com.lc.ff51book.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.zcx.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {

    @BindView(R.id.wv_detail)
    WebView wv_detail;

    /**
     * Kept as a field so the web client can lift the network-image block once a page has finished
     * loading.
     */
    private WebSettings webSettings;
    private LayoutInflater inflater;


    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webSettings = wv_detail.getSettings();

        /******优化WebView加载H5时间*/
        //使WebView设定的宽度适应HTML中内容的尺寸,将内容缩放至全屏状态
        webSettings.setLoadWithOverviewMode(true);
        // 优化图片加载
        webSettings.setLoadsImagesAutomatically(true);
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 图片延迟加载
        webSettings.setBlockNetworkImage(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This client is what turns network images back on in onPageFinished, undoing the block
        // set just above; it also stops in-page navigation.
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否使用任意大小的视
        webSettings.setUseWideViewPort(true);
        //适应内容大小
        webSettings.setLoadWithOverviewMode(true);
        //显示一个zoom控件
        webSettings.setDisplayZoomControls(true);
        //是否支持JavaScrip
        webSettings.setJavaScriptEnabled(true);
        //设置可以传入文件
        webSettings.setAllowFileAccess(true);
        //不使用内置缩放机制
        webSettings.setBuiltInZoomControls(false);
        //设置不使用浏览器缩放
        webSettings.setSupportZoom(false);
        // Only above API level 21 may an HTTPS page load some HTTP resources in compatibility
        // mode; at 21 and below the default mixed-content setting is left in place.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments bundle nothing is loaded and the view stays blank.
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers is process-wide and halts JavaScript timers in every WebView, not only
            // this one, while onPause pauses this view itself; onResume undoes both in the same
            // order.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }


    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false);//当网页加载完毕时，放开网络图片加载
            }
        }

        /**
         * Nothing else handles the request, so links tapped inside the page simply do nothing and
         * the first loaded URL stays shown.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //这里返回true的话，不加载
            return true;
        }
    }
}
