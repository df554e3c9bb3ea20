/*
 * Account-and-password login screen. initData hides the header, binds the fields and shows a
 * privacy dialog unless is_agreed_privacy is true in preferences. The dialog's listener is a
 * LoginPrivacyListener built with this activity. onClick checks the agreement box first, then the
 * trimmed user name and password, and only then shows the loading dialog and sends the login
 * request. The response is handed to a LoginCallback built with this activity.
 */
package com.zalrelio.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import app.callback.LoginCallback;
import app.callback.LoginPrivacyListener;
import app.network.ApiService;
import app.widget.dialog.PrivacyDialog;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

import app.api.ApiClient;

public class LoginActivity extends BaseActivity {

    public EditText userNameEdit, passwordEdit;
    public CheckBox agreeCheckBox;
    public Button loginButton;
    public PrivacyDialog privacyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTransparentStatusBar();
        pageHead.setVisibility(View.GONE);
        userNameEdit = findViewById(R.id.login_et_user_name);
        passwordEdit = findViewById(R.id.login_et_pass_word);
        agreeCheckBox = findViewById(R.id.login_checkbox);
        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);

        privacyDialog = new PrivacyDialog(LoginActivity.this);
        // The listener is attached before the dialog can be shown, so the user's first choice
        // already reaches it.
        privacyDialog.listener = new LoginPrivacyListener(this);
        if (!preferences.getBoolean("is_agreed_privacy", false)) {
            privacyDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_button) {
            // The checks run in a fixed order: agreement, then user name, then password. The first
            // failure returns before any request is made.
            if (!agreeCheckBox.isChecked()) {
                showToast(getString(R.string.privacy_agree_first));
                return;
            }

            // Both fields are trimmed, so input made only of spaces counts as empty, and " bob "
            // is sent as "bob".
            String userName = userNameEdit.getText().toString().trim();
            String password = passwordEdit.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                userNameEdit.requestFocus();
                userNameEdit.setError("请输入用户名");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                passwordEdit.requestFocus();
                passwordEdit.setError("请输入密码");
                return;
            }

            // The loading dialog is shown just before the request; this method never hides it.
            loadingDialog.show();
            ApiService loginService = ApiClient.getRetrofit("http://203.0.113.10:8290/").create(ApiService.class);
            // enqueue returns at once and runs the request in the background, so onClick does not
            // wait for the network.
            loginService.login(userName, password).enqueue(new LoginCallback(this));
        }
    }
}
