/*
 * Screen for booking a service whose list setup, data loading and item clicks are all empty; its
 * only behaviour is the header back button, which closes it.
 */
package com.zalrelio.app.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

/**
 * 预约服务 ClassName:AppointmentServiceActivity
 */
public class AppointmentServiceActivity extends BaseActivity implements OnItemClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_service;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Any other clicked view is ignored.
        int id = view.getId();
        if (id == R.id.page_head_back) {
            finish();
        }
    }

}
