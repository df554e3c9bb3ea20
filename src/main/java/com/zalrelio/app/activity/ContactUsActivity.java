/*
 * Static contact page: it only sets the header title from resources, and its view setup and click
 * handler are empty, so all content comes from the layout.
 */
package com.zalrelio.app.activity;

import android.view.View;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

/**
 * 联系我们 ClassName : ContactUsActivity
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData() {
        String mTitle = getString(R.string.contact_us);
        pageHead.setPageTitle(mTitle);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {

    }

}
