/*
 * Login screen that signs the user in with a phone number and an SMS verification code. initData
 * prefills the last stored number, sends code, login and privacy-text clicks to onClick, and shows
 * a PrivacyDialog until the agreement flag is stored. onClick validates input locally, shows the
 * inherited loading dialog and queues either sendSms or msgLogin, passing the results to
 * VerifyCodeRequestCallback or VerifyLoginCallback, both given this activity. The static helpers
 * expose the preferences, dialog dismissal and the privacy page to code that holds only an
 * activity reference.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.callback.VerifyCodePrivacyListener;
import app.callback.VerifyCodeRequestCallback;
import app.callback.VerifyLoginCallback;
import app.widget.dialog.PrivacyDialog;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

import app.api.ApiClient;

import io.reactivex.disposables.Disposable;

public class VerifyCodeLoginActivity extends BaseActivity {
    public Disposable disposable;
    public Button loginButton;
    public Button getCodeButton;
    public PrivacyDialog privacyDialog;
    public EditText phoneEditText;
    public EditText codeEditText;
    public TextView privacyTextView;
    public CheckBox agreeCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initBaseView();
        // The shared page header is hidden after initBaseView sets it up, so this screen shows no
        // title bar.
        pageHead.setVisibility(View.GONE);
        phoneEditText = findViewById(R.id.login_et_number);
        String user_number = preferences.getString("user_number", "");
        // An empty or missing stored number leaves the phone field as the layout defines it.
        if (!TextUtils.isEmpty(user_number)) {
            phoneEditText.setText(user_number);
        }
        codeEditText = findViewById(R.id.login_et_verify_code);
        privacyTextView = findViewById(R.id.tv_privacy_strategy);
        privacyTextView.setOnClickListener(this);
        getCodeButton = findViewById(R.id.login_bt_get_verify_code);
        loginButton = findViewById(R.id.login_button);
        agreeCheckBox = findViewById(R.id.verify_login_checkbox);

        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        // The flag defaults to false, so the privacy dialog appears every time this screen is set
        // up until is_agreed_privacy is stored as true.
        if (!preferences.getBoolean("is_agreed_privacy", false)) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.listener = new VerifyCodePrivacyListener(this);
            //dialog显示
            privacyDialog.show();
            // The attributes are changed after show and then written back with setAttributes, so
            // the dialog is centred, spans the full width with 20 pixels of side padding, and
            // wraps its content height.
            WindowManager.LayoutParams params = privacyDialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            privacyDialog.getWindow().getDecorView().setPadding(20, 0, 20, 0);
            privacyDialog.getWindow().setAttributes(params);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_bt_get_verify_code:
                String phone = phoneEditText.getText().toString().trim();
                // An invalid number is flagged on the field itself and no request is sent. What
                // counts as valid is decided by ApiClient.isPhoneNumber.
                if (!ApiClient.isPhoneNumber(phone)) {
                    phoneEditText.setError(getString(R.string.error_phone_number));
                } else {
                    loadingDialog.show();
                    // The button stays unclickable after the request is queued, which stops
                    // repeated SMS requests. Nothing in this class makes it clickable again.
                    getCodeButton.setClickable(false);
                    ApiClient.getApiService().sendSms(phone).enqueue(new VerifyCodeRequestCallback(this));
                }
                break;

            case R.id.login_button:

                // The agreement checkbox is checked first, so an unchecked box blocks login even
                // when the input is valid.
                if (!agreeCheckBox.isChecked()) {
                    showToast(getString(R.string.privacy_agree_first));
                } else {
                    String phone_sure = phoneEditText.getText().toString().trim();
                    String verify_code = codeEditText.getText().toString().trim();

                    // Checks run in order, phone and then code, and the first failure shows a
                    // toast and moves focus to that field. The code is only checked for being
                    // non-empty.
                    if (!ApiClient.isPhoneNumber(phone_sure)) {
                        showToast(getString(R.string.error_phone_number));
                        phoneEditText.requestFocus();
                    } else if (TextUtils.isEmpty(verify_code)) {
                        showToast(getString(R.string.verify_code_error));
                        codeEditText.requestFocus();
                    } else {
                        // The loading dialog opens before the login request is queued, and this
                        // method does not close it.
                        loadingDialog.show();
                        ApiClient.getApiService().msgLogin(phone_sure, verify_code).enqueue(new VerifyLoginCallback(this));
                    }
                }

                break;

            case R.id.tv_privacy_strategy:
                openPrivacyPolicy();
                break;

            default:
                break;
        }
    }

    /**
     * Static accessor that exposes an activity's inherited preferences to code holding only a
     * VerifyCodeLoginActivity reference.
     */
    public static SharedPreferences getPrefs(VerifyCodeLoginActivity activity) {
        return activity.preferences;
    }

    /**
     * This helper and the three dismiss helpers below all call the same dismissDialog, so they
     * behave identically whatever their names say.
     */
    public static void hideLoading(VerifyCodeLoginActivity activity) {
        activity.dismissDialog();

    }

    public static void openPrivacyPage(VerifyCodeLoginActivity activity) {
        activity.openPrivacyPolicy();

    }

    public static void dismissProgress(VerifyCodeLoginActivity activity) {
        activity.dismissDialog();
    }

    public static void dismissLoginDialog(VerifyCodeLoginActivity activity) {
        activity.dismissDialog();
    }

    public static void dismissPrivacyDialog(VerifyCodeLoginActivity activity) {
        activity.dismissDialog();
    }

    /**
     * Opens the privacy statement in WebViewActivity through the web_url and page_head_title
     * extras that WebViewActivity reads. No webview_with_header extra is set, so the page loads
     * without an Authorization header.
     */
    public final void openPrivacyPolicy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_url", "http://203.0.113.10:8290/staticWeb/privacyStatement");
        intent.putExtra("page_head_title", getString(R.string.privacy_strategy));
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
