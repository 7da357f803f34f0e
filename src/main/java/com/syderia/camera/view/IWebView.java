/*
 * A WebView whose loadWebUrl enables JavaScript and installs a default WebViewClient on every
 * call, right before loading, so both settings already hold for the first page requested.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IWebView extends WebView {

    public IWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With a WebViewClient set, links open inside this view instead of in a browser.
     */
    public void loadWebUrl(String url) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        loadUrl(url);
    }
}
