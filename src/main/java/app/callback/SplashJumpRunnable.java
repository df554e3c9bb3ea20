package app.callback;

import com.zalrelio.app.activity.SplashActivity;

/**
 * Runs when the splash wait ends and moves on through SplashActivity.startNext.
 */
public class SplashJumpRunnable implements g.a.n.a {

    public final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startNext(activity);
    }
}
