package app.callback;

import com.zalrelio.app.activity.SplashActivity;

/**
 * Runs when the splash wait ends and moves on through SplashActivity.startNext.
 */
public class SplashJumpRunnable implements io.reactivex.functions.Action {

    public final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startNext(activity);
    }
}
