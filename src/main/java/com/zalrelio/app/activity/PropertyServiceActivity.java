package com.zalrelio.app.activity;

import android.view.View;

import androidx.annotation.NonNull;

import b.a.a.a.a.f.d_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

public class PropertyServiceActivity extends BaseActivity implements d_2 {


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
    public void a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }


}
