package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Page view of an event detail: loads its url inside, follows the screen's pause/resume/destroy,
 * and steps back through the page history.
 */
public class BackWebView extends FrameLayout {

    private final WebView webView;

    public BackWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        removeView(webView);
        webView.destroy();
    }

    /** Goes one page back when the history has one; true when there is none, so the screen may close. */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
