/*
 * Shared setup for the app's screens. onCreate registers the screen with AppManager and reads the
 * stored login token. It also creates a loading dialog before any subclass hook runs, so both
 * initData and initView can use token, loadingDialog and pageHead. onDestroy closes the dialog and
 * unregisters the screen. Small helpers cover toasts, starting another screen and drawing under
 * the status bar.
 */
package com.zalrelio.app.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelio.app.R;
import com.zalrelio.app.view.PageHeadView;

import app.pay.AppManager;
import app.popup.LoadingDialog;

/**
 * Base of the app's screens: sets the layout, binds the page head, then runs initData and initView
 * in that order. Every screen is its own click listener.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences preferences;
    public String token;
    public String className;
    public LoadingDialog loadingDialog;
    public PageHeadView pageHead;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        className = getClass().getSimpleName();
        preferences = getSharedPreferences("com.zalrelio.app", MODE_PRIVATE);
        // The token is an empty string when no login is stored. It is read only once per screen,
        // so a login made later is seen only by screens created after it.
        token = preferences.getString("login_token", "");
        loadingDialog = new LoadingDialog(this);
        // The layout must be set before initBaseView, because findViewById has nothing to search
        // until content is set.
        setContentView(getLayoutId());
        initBaseView();
        initData();
        initView();
    }

    public void initBaseView() {
        pageHead = findViewById(R.id.pageHead);
        // A layout without a pageHead view is allowed; such a screen simply gets no back handler.
        if (pageHead != null) {
            pageHead.setOnBackClickListener(v -> finish());
        }
    }

    public void setTransparentStatusBar() {
        // These flags let the layout extend under the status bar while keeping insets stable; the
        // transparent colour then lets the content show through.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * This empty default lets subclasses that register no click targets skip overriding.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the screen is destroyed; a dialog still showing on a
        // destroyed activity leaks its window.
        dismissDialog();
        AppManager.removeActivity(this);
        super.onDestroy();
    }
}
