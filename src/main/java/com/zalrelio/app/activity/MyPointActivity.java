/*
 * Shows the points screen: it inflates activity_my_point and sets the page title, loads no data,
 * and ignores clicks.
 */
package com.zalrelio.app.activity;

import android.view.View;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

public class MyPointActivity extends BaseActivity {

    @Override
    public void initData(){
        pageHead.setPageTitle(getString(R.string.my_point));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_point;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
