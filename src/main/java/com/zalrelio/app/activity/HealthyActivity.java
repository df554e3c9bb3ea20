/*
 * Health menu screen. initData sets the page title and registers this activity as the click
 * listener for its single row. onClick opens HealthDocActivity through the base class's
 * openActivity when that row is tapped.
 */
package com.zalrelio.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.healthy.HealthDocActivity;
import com.zalrelio.app.base.BaseActivity;

public class HealthyActivity extends BaseActivity {

    public LinearLayout healthLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageHead.setPageTitle(getString(R.string.health_manager));
        healthLayout = findViewById(R.id.ll_01);
        healthLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id is ignored.
        switch (v.getId()) {
            case R.id.ll_01:
                openActivity(HealthDocActivity.class);
                break;
        }
    }
}
