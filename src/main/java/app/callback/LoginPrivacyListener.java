/*
 * Reacts to the three choices of the privacy dialog shown on LoginActivity: agree, exit or open
 * the agreement.
 */
package app.callback;

import app.pay.AppManager;
import app.widget.dialog.PrivacyDialog;
import com.zalrelio.app.activity.LoginActivity;

public class LoginPrivacyListener implements PrivacyDialog.PrivacyDialogListener {

    public final LoginActivity activity;

    @Override
    public void onAgree() {
        // The agreement flag is persisted with apply() before the dialog is dismissed.
        activity.preferences.edit().putBoolean("is_agreed_privacy", true).apply();
        activity.privacyDialog.dismiss();
    }

    @Override
    public void onExit() {
        activity.privacyDialog.dismiss();
        AppManager.finishAllActivities();
        // The activities are finished first, and then the whole process is terminated with exit
        // status 0.
        System.exit(0);
    }

    @Override
    public void onShowAgreement() {
        activity.showToast("点击文字～～～");
    }

    public LoginPrivacyListener(LoginActivity activity) {
        this.activity = activity;
    }

}
