/*
 * An RxJava Action that, when run, hands the stored SplashActivity to SplashActivity.startNext.
 */
package app.callback;

import com.zalrelio.app.activity.SplashActivity;

import io.reactivex.functions.Action;

/**
 * Runs when the splash wait ends and moves on through SplashActivity.startNext.
 */
public class SplashJumpAction implements Action {

    public final SplashActivity activity;

    public SplashJumpAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startNext(activity);
    }
}
