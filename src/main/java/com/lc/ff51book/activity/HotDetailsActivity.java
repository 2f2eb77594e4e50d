/*
 * Loads an article page into a WebView with JavaScript enabled, at the article web base plus the
 * "order_id" extra. Subclasses change only the title, through titleRes.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.Conn;

/**
 * One article ("order_id" = article id): its web page.
 */
public class HotDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_details);
        setTitleName(getString(titleRes()));
        WebView webView = findViewById(R.id.hot_details_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Conn.ARTICLE_VIEW_WEB + getIntent().getStringExtra("order_id"));
    }

    /**
     * Override point read in onCreate; HeadLinesDetailActivity returns its own string here.
     */
    protected int titleRes() {
        return R.string.hot_details;
    }
}
