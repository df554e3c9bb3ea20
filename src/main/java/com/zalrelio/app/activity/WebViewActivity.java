/*
 * In-app browser screen that loads the page given by the launching intent. initData reads three
 * extras: the address, the header title and an integer header mode. It sets the title, loads the
 * page, configures WebSettings, and attaches WebChromeProgressClient and WebViewUrlClient, both
 * given this activity. The lifecycle overrides pause and resume the WebView with the activity, and
 * onDestroy releases it.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.callback.WebChromeProgressClient;
import app.callback.WebViewUrlClient;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

import app.api.ApiClient;

import java.util.HashMap;
import java.util.Map;

import me.jingbin.progress.WebProgress;

/**
 * 加载网页的活动窗口
 */
public class WebViewActivity extends BaseActivity {

    public WebProgress progressBar;
    public WebView webView;

    public Map<String, String> headers;
    /**
     * Read from the webview_with_header extra and 0 when the extra is absent. Only the value 300
     * adds the Authorization header.
     */
    public int headerMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        progressBar = (WebProgress) findViewById(R.id.progress);
        progressBar.setColor("#ff0000");

        webView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        String url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("page_head_title");
        headerMode = intent.getIntExtra("webview_with_header", 0);


        pageHead.setPageTitle(title);

        // 请求头类型为300时带上Authorization请求头
        if (headerMode == 300) {
            // The header map applies only to this first request. Later navigations inside the page
            // are not given the header here.
            headers = new HashMap<>();
            headers.put("Authorization", token);
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }

        WebSettings settings = webView.getSettings();
        // 设置WebView是否保存表单数据
        settings.setSaveFormData(true);

        // 设置WebView是否都支持缩放
        settings.setSupportZoom(false);
        // 设置WebView是否使用其内置的缩放机制
        settings.setBuiltInZoomControls(false);
        // 设置WebView是否使用屏幕上的缩放控制，默认为true。
        settings.setDisplayZoomControls(false);

        // 设置网页缓存模式
        settings.setAppCacheEnabled(true);
        // WebView从网络上获取资源的方式：根据cache-control决定是否从网络上取数据
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 设置WebView是否以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // 设置此属性，可任意比例缩放至当前WebView大小
        settings.setUseWideViewPort(true);
        // 设置否使用JavaScript脚本
        settings.setJavaScriptEnabled(true);

        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        // 设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 设置WebView是否允许访问混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 设置支持屏幕字体缩放的比例，默认是数字 100
        settings.setTextZoom(100);

        // The scrollbar size is converted from 3 dp to pixels, so it stays the same physical size
        // across screen densities.
        webView.setScrollBarSize(ApiClient.dp2px(this, 3.0F));

        webView.setWebChromeClient(new WebChromeProgressClient(this));
        webView.setWebViewClient(new WebViewUrlClient(this));

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources, and the field is nulled afterwards, so nothing
        // may touch webView after this point.
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        // pauseTimers acts on every WebView in the process, not just this one, so it has to be
        // matched by resumeTimers in onResume.
        super.onPause();
        //应用程序在后台时暂停布局和JavaScript
        webView.pauseTimers();
        //Pauses any extra processing associated with this WebView 暂停
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //下面两个方法使Js脚本恢复执行
        webView.resumeTimers();
        // Undoes the per-view pause from onPause, after the global timers have been resumed on the
        // line above.
        webView.onResume();
    }
}
