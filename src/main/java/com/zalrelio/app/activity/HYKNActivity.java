/*
 * Menu screen with two rows, each of which opens a web page in WebViewActivity with its own header
 * title. initData sets the page title and registers this activity as the click listener for both
 * rows. onClick maps each row's id to a fixed address and a title string.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

public class HYKNActivity extends BaseActivity {

    public LinearLayout medicalLayout, oldLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hykn;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageHead.setPageTitle(getString(R.string.app_name));
        medicalLayout = findViewById(R.id.ll_medical);
        oldLayout = findViewById(R.id.ll_old);
        medicalLayout.setOnClickListener(this);
        oldLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view match no case and do nothing.
        switch (v.getId()) {
            case R.id.ll_medical:
                openWebPage("http://203.0.113.10:8290/introduce/gaoDuanYiLiao", getString(R.string.high_medical));
                break;
            case R.id.ll_old:
                openWebPage("http://203.0.113.10:8290/introduce/zhuanYeYangLao", getString(R.string.profession_old));
                break;
        }
    }

    /**
     * Each call starts a new WebViewActivity on top of this one, so back returns to this menu.
     */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(HYKNActivity.this, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_head_title", title);
        intent.putExtra("webview_with_header", 300);
        startActivity(intent);
    }
}
