/*
 * Supplies the property service layout to the BaseActivity setup and otherwise leaves every hook
 * empty: initView and initData do nothing, onItemClick ignores list taps, and onClick has only a
 * default branch, so every click on this screen is dropped.
 */
package com.zalrelio.app.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

public class PropertyServiceActivity extends BaseActivity implements OnItemClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_property_service;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }


}
