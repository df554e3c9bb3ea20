/*
 * Navigation rules for a DHJKWebView. Payment and phone schemes and one portal prefix leave the
 * WebView through an ACTION_VIEW intent started by the host activity. A payment checkout URL is
 * passed to DHJKWebView.loadPayPage, and every other URL loads in the same view. After a page on
 * one particular host finishes, the host's back button is shown only when there is history to go
 * back to.
 */
package app.web.view;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dhhcrm.dhjk.lib.DHJKWebView;

public class WebViewNavClient extends WebViewClient {
    public final DHJKWebView webView;

    public WebViewNavClient(DHJKWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Pages from other hosts leave the button's visibility as it was.
        if(!url.contains("m.haodf.com")) return;
        if (webView.canGoBack()) {
            webView.host.backButton.setVisibility(View.VISIBLE);
        } else {
            webView.host.backButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("tel:"))
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webView.host.startActivity(intent);
                return true;
            }else if (url.startsWith("http://portal.example")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webView.host.startActivity(intent);
                return true;
            } else if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
                DHJKWebView.loadPayPage(webView, view, url);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses any page with a certificate error, so that page fails to load rather
        // than continuing.
        handler.cancel();
    }
}
