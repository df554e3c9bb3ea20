/*
 * Settings screen that shows the stored user number and nickname from the inherited preferences
 * and asks for confirmation before logging out. initData looks up the views, fills the two text
 * fields and registers the activity as the logout button's click handler. Tapping logout builds a
 * QMUI message dialog whose cancel and confirm actions go to CancelDialogListener and
 * LogoutDialogListener, each given this activity.
 */
package com.zalrelio.app.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.callback.CancelDialogListener;
import app.callback.LogoutDialogListener;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    public TextView tvUserName, tvUserNumber;
    public Button logoutButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        logoutButton = (Button) findViewById(R.id.button_logout);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvUserNumber = (TextView) findViewById(R.id.tv_user_number);

        // Missing keys fall back to an empty string, so the fields show blank instead of failing
        // when nothing has been stored yet.
        tvUserNumber.setText(preferences.getString("user_number", ""));
        tvUserName.setText(preferences.getString("nick_name", ""));


        // Only the logout button is registered here, so onClick receives no other view ids from
        // this screen.
        logoutButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_logout:

                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
                builder.setTitle(getString(R.string.notice));
                builder.setMessage(getString(R.string.is_log_out));
                builder.addAction(getString(R.string.cancel), new CancelDialogListener(this));
                builder.addAction(getString(R.string.confirm), new LogoutDialogListener(this));
                builder.create(R.style.QMUI_Dialog).show();

                break;

            default:
                break;
        }
    }

    /**
     * Static accessor that exposes an activity's inherited preferences to code holding only a
     * SettingActivity reference.
     */
    public static SharedPreferences getPrefs(SettingActivity activity) {
        return activity.preferences;
    }
}
