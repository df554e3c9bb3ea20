/*
 * Turns each countdown tick into the button's remaining-seconds label: tick 0 shows 59 and tick 58
 * shows 1.
 */
package app.callback;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;

import io.reactivex.functions.Consumer;

public class VerifyCodeTickConsumer implements Consumer<Long> {

    public final VerifyCodeLoginActivity activity;

    @Override
    public void accept(Long aLong) {
        activity.getCodeButton.setText(activity.getString(R.string.reset_verify_code_format, 59 - aLong));
    }

    public VerifyCodeTickConsumer(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
