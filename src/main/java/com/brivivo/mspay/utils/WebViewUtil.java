package com.brivivo.mspay.utils;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebView helpers. */
public class WebViewUtil {
    /** Keeps every link the page opens inside the same WebView. */
    public static class MyWebViewClient extends WebViewClient {
        private final WebView mWebView;

        public MyWebViewClient(Context context, WebView webView) {
            mWebView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mWebView.loadUrl(url);
            return true;
        }
    }
}
