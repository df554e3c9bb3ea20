/*
 * Answers the three choices of the privacy dialog on the verification-code login screen: show the
 * agreement page, record consent and close the dialog, or close every screen and end the process.
 */
package app.callback;

import app.pay.AppManager;
import app.widget.dialog.PrivacyDialog;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;

public class VerifyCodePrivacyListener implements PrivacyDialog.PrivacyDialogListener {

    public final VerifyCodeLoginActivity activity;

    public VerifyCodePrivacyListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAgreement() {
        VerifyCodeLoginActivity.openPrivacyPage(activity);
    }

    @Override
    public void onAgree() {
        // Consent is saved under is_agreed_privacy before the dialog closes.
        VerifyCodeLoginActivity.getPrefs(activity).edit().putBoolean("is_agreed_privacy", true).apply();
        activity.privacyDialog.dismiss();
    }

    @Override
    public void onExit() {
        activity.privacyDialog.dismiss();
        AppManager.finishAllActivities();
        // Exit code 0 ends the process after the tracked activities were finished.
        System.exit(0);
    }
}
