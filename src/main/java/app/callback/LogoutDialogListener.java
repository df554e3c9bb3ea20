/*
 * Confirms a logout: closes the dialog, clears the stored login values, opens the
 * verification-code login screen and then finishes every activity that AppManager tracks.
 */
package app.callback;

import app.pay.AppManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.activity.SettingActivity;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;

public class LogoutDialogListener implements QMUIDialogAction.ActionListener {

    public final SettingActivity activity;

    public LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog qmuiDialog, int index) {
        qmuiDialog.dismiss();
        // Token and user fields are overwritten with empty strings rather than removed, and
        // login_state becomes false; apply writes them in the background.
        SettingActivity.getPrefs(activity).edit().putString("login_token", "").putBoolean("login_state", false).putString("user_number", "").putString("user_name", "").putString("nick_name", "").apply();
        activity.openActivity(VerifyCodeLoginActivity.class);
        AppManager.finishAllActivities();
    }
}
