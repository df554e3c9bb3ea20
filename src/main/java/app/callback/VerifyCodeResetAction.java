/*
 * Runs when the verification-code countdown completes, restoring the button's label and making it
 * clickable again.
 */
package app.callback;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;

import io.reactivex.functions.Action;

public class VerifyCodeResetAction implements Action {

    public final VerifyCodeLoginActivity activity;

    @Override
    public void run() {
        activity.getCodeButton.setText(activity.getString(R.string.get_verify_code));
        activity.getCodeButton.setClickable(true);
    }

    public VerifyCodeResetAction(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
