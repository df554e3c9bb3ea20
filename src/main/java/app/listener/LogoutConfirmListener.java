/*
 * Dialog action for confirming logout from a UserFragment. It closes the dialog, clears the stored
 * login data, opens VerifyCodeLoginActivity and then finishes every activity that AppManager
 * tracks.
 */
package app.listener;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;
import com.zalrelio.app.fragment.UserFragment;
import app.pay.AppManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class LogoutConfirmListener implements QMUIDialogAction.ActionListener {
    public final UserFragment fragment;

    public LogoutConfirmListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // The keys are overwritten with empty strings and false rather than removed. apply()
        // writes them in the background without waiting.
        UserFragment.getPreferences(fragment).edit()
                .putString("login_token", "")
                .putBoolean("login_state", false)
                .putString("user_number", "")
                .putString("user_name", "")
                .putString("nick_name", "")
                .apply();
        fragment.openActivity(VerifyCodeLoginActivity.class);
        AppManager.finishAllActivities();
    }
}
