/*
 * Shows the About page: the title, the installed version name read from the package manager, and a
 * contact row that opens ContactUsActivity. The version text goes into tvCode, which initData
 * looks up, so initView has to run after initData.
 */
package com.zalrelio.app.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

/**
 * 关于我们 ActivityName : AboutUsActivity
 */
public class AboutUsActivity extends BaseActivity {

    public TextView tvCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        String mTitle = getString(R.string.about_us);
        pageHead.setPageTitle(mTitle);
        tvCode = (TextView) findViewById(R.id.about_us_tv_version_code);
        findViewById(R.id.rl_contact).setOnClickListener(this);
    }

    @Override
    public void initView() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo;
        String version;
        try {
            // Flags 0 asks for the basic PackageInfo only; if the lookup throws, the stack trace
            // is printed and the version view keeps its layout text.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packInfo.versionName;
            tvCode.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_contact:
                openActivity(ContactUsActivity.class);
                break;
        }
    }

}
