package app.callback;

import app.pay.AppManager;
import b.i.a.r.f.d_2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.activity.SettingActivity;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;

/**
 * Confirm handler of the logout dialog.
 */
public class LogoutDialogListener implements d_2.a {

    public final SettingActivity activity;

    public LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(QMUIDialog qmuiDialog, int index) {
        // The dialog is dismissed first so its window is not left on an activity about to finish.
        qmuiDialog.dismiss();
        // Login fields are overwritten with empty strings and login_state false, not removed.
        // apply() writes asynchronously.
        SettingActivity.getPrefs(activity).edit().putString("login_token", "").putBoolean("login_state", false).putString("user_number", "").putString("user_name", "").putString("nick_name", "").apply();
        activity.openActivity(VerifyCodeLoginActivity.class);
        AppManager.finishAllActivities();
    }
}
