/*
 * Loads the URL from the "url" extra into a WebView with JavaScript and DOM storage turned on; the
 * static startActivity is the helper that puts that extra. The title is fixed, whatever page the
 * URL points to.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.ff51book.R;

/**
 * Shows a web page ("url" extra) inside the app, e.g. the customer-service chat.
 */
public class NewWebActivity extends BaseActivity {

    public static void startActivity(Context context, String url) {
        context.startActivity(new Intent(context, NewWebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        setTitleName(getString(R.string.customer_service));
        WebView webView = findViewById(R.id.new_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
