package com.dhhcrm.dhjk.lib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import app.web.view.WebViewActivity2;

/**
 * Stand-in for com.dhhcrm.dhjk.lib.DHJKWebView (the DH health portal's web view library, not
 * served by any registry). A WebView that knows the activity hosting it (host, read by
 * WebViewNavClient and WebChromeHelper) and opens WeChat H5 pay pages with the Referer header that
 * WeChat asks of them: the origin of the page that led there.
 */
public class DHJKWebView extends WebView {

    public WebViewActivity2 host;

    public DHJKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHost(WebViewActivity2 host) {
        this.host = host;
    }

    public static void loadPayPage(DHJKWebView webView, WebView view, String url) {
        Map<String, String> headers = new HashMap<>();
        String current = webView.getUrl();
        if (current != null) {
            Uri uri = Uri.parse(current);
            if (uri.getScheme() != null && uri.getHost() != null) {
                headers.put("Referer", uri.getScheme() + "://" + uri.getHost());
            }
        }
        view.loadUrl(url, headers);
    }
}
