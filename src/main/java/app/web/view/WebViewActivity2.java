/*
 * Activity that hosts a DHJKWebView with a back button. It binds the views, registers itself as
 * the view's host, installs the navigation and chrome clients, applies web settings and loads the
 * URL from getPageUrl. The fields filePathCallback and filePathCallbacks hold a pending
 * file-chooser callback until onActivityResult answers request code 100. Both the on-screen back
 * button and the hardware Back key walk the web history.
 */
package app.web.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import com.dhhcrm.dhjk.lib.DHJKWebView;

public class WebViewActivity2 extends Activity {
    public DHJKWebView webView;
    public ImageView backButton;
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dhjk_lib);
        webView = findViewById(ResourceIds.useWebView);
        backButton = findViewById(ResourceIds.back_on_webview);
        // If the layout lacks either view, setup stops here and no page is loaded; going on would
        // fail on the null references.
        if (webView == null || backButton == null) {
            Toast.makeText(this, "找不到资源文件，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.goBack();
            }
        });

        // The host must be set before loadUrl, since the callbacks of both clients reach this
        // activity through webView.host for the back button, intents and file-chooser results.
        webView.setHost(this);


        webView.setWebViewClient(new WebViewNavClient(webView));
        WebSettings settings = webView.getSettings();
        // 如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许JS自动打开窗口，默认false
        settings.setLoadsImagesAutomatically(true);// 是否能自动加载图片
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true); // 允许wide viewport
        // 表示允许WebView使用ContentProvider 类。
        settings.setAllowContentAccess(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeHelper(webView));

        webView.loadUrl(getPageUrl());

    }

    // 由子类提供要加载的地址
    public String getPageUrl() {
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100){
            Uri uri = null;
            // A cancelled pick or a missing intent leaves the Uri null; parseResult likewise
            // returns null for a non-OK result, so the page learns the pick was cancelled.
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uri);
                // Each callback is cleared after one delivery, so a later result with code 100
                // cannot answer it twice.
                filePathCallback = null;
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallbacks = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            // Back steps back in the web history; on the first page it leaves the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
