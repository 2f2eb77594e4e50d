/*
 * Shows the page named by the "file" extra in a WebView, with the "goods_name" extra as the title.
 * When the "type" extra is "1", the stored token is sent as a request header on the first load,
 * and again on in-page links that share the start URL's scheme, host and port; a "帮助" right button
 * is also shown. A shared loadError flag is set by a load error or by a page title containing
 * "error", and any other title clears it. onPageFinished reads that flag to decide whether the
 * WebView is re-enabled or hidden. WebView timers and lifecycle follow the activity's pause,
 * resume and destroy.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;

    @BindView(R.id.title_name)
    TextView title;

    private boolean loadError = false;

    /**
     * Extra request headers. The map stays empty unless type is "1"; it then holds the token,
     * which loadUrl(url, map) sends as a "token" header.
     */
    private Map<String,String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_web1);
        setTitleName(getIntent().getStringExtra("goods_name"));
        Log.e("onCreate: ",getIntent().getStringExtra("file") + "/////.....aaa");
        //是否要开启垂直滚动条  默认开启
        webView.setVerticalScrollBarEnabled(false);
        //是否要开启水平滚动条  默认开启
        webView.setHorizontalScrollBarEnabled(false);
        // The null check comes first because the extra may be absent; calling equals on a missing
        // extra would throw.
        if(getIntent().getStringExtra("type") !=null && getIntent().getStringExtra("type").equals("1")){
            map.put("token", MyApplication.basePreferences.getToken());
            setRightName("帮助");
        }
        WebSettings s = webView.getSettings();
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE); // 从网络加载   设置不用缓存
        s.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        s.setUseWideViewPort(true); //将图片调整到合适的WebView大小   使内容适应于WebView的大小
        s.setLoadWithOverviewMode(true); // 缩放至屏幕的大小   设置网页是否按比例缩放到概览模式
        s.setDisplayZoomControls(true);
        s.setJavaScriptEnabled(true);  //设置是否支持js
        s.setDomStorageEnabled(true); //设置是否支持本地存储
        s.setAllowFileAccess(false); //启用或禁用WebView中的文件访问  默认为true
        s.setBuiltInZoomControls(false); //是否支持手势缩放,示知道是否移除默认的Android缩放控件   默认为false
        s.setSupportZoom(false); //启用或禁用WebView支持变焦   默认为true
        s.setAppCacheEnabled(false); //启用或禁用Web应用程序缓存API
        if (Build.VERSION.SDK_INT >= 21) {
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);  //配置此WebView中mixed content（混合页面）（在安全域名加载非安全域名）的可访问性
        }
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //自适应屏幕,NARROW_COLUMNS可能会导致重新布局  导致的在某种特定的情况下出现一些问题
        //处理在webview中返回有页面
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ",url);
                //用于防止访问该页面时  跳转手机浏览器
                if(getIntent().getStringExtra("type") !=null && getIntent().getStringExtra("type").equals("1")
                        && isSameOrigin(url, getIntent().getStringExtra("file"))) {
                    view.loadUrl(url,map);
                }else{
                    view.loadUrl(url);
                }
                // Returning true means this client has handled the URL itself. The WebView
                // therefore keeps the navigation instead of passing it to another app.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The view is disabled for the whole load, and only onPageFinished can re-enable
                // it.
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    webView.getSettings().setBlockNetworkImage(false);
                    // loadError may come from onReceivedError or from the page title. A later,
                    // non-error title resets it, so the result depends on the last callback that
                    // ran.
                    if (!loadError) {
                        webView.setEnabled(true);
                    } else {
                        webView.setEnabled(false);
                        //这里设置为GONE后 再次加载时可能会白屏  若不设置为GONE  会出现闪烁状况
                        webView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The view is hidden at once; onPageFinished then keeps it disabled and hidden
                // because the flag stays true.
                loadError = true;
                webView.setVisibility(View.GONE);
            }
        });
        //加载标题  当标题中含有error时 按照404页面处理 （404页面其实已经加载了标题。所以onReceivedTitle获取到的标题是：Error 404）
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Example: the title "Error 404" sets the flag. "Help", an empty title or a null
                // title clears it, because the check is a case-insensitive substring match.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error"))
                    loadError = true;
                else
                    loadError = false;
            }
        });
        if(getIntent().getStringExtra("type") !=null && getIntent().getStringExtra("type").equals("1")){
            webView.loadUrl(getIntent().getStringExtra("file"),map);
        }else {
            webView.loadUrl(getIntent().getStringExtra("file"));
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens a fixed article in a new WebActivity. No "type" extra is passed, so that page is
        // loaded without the token header.
        startActivitys(this,"会员卡使用规则","https://app.example/v2.0/html/article_view?article_id=23");
    }

    @Override
    public void onBack(View v) {
        finish();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers affects every WebView in the process, not only this one. It is paired
            // with resumeTimers in onResume so the timers are not left stopped.
            webView.pauseTimers();
            webView.onPause();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so its resources are freed while the
            // activity is still being torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
    private static boolean isSameOrigin(String url, String base) {
        if (url == null || base == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(base);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(origin.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(origin.getScheme())
                && target.getPort() == origin.getPort();
    }

    /**
     * Launches this activity with a title and a URL only. Because "type" is never set here, pages
     * opened this way never carry the token.
     */
    public static void startActivitys(Context context, String goods_name, String file)
    {
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra("goods_name",goods_name)
                .putExtra("file",file);
        context.startActivity(intent);
    }
}
