/*
 * Receives the ticks of a countdown stream and writes the seconds still remaining into the splash
 * screen's skip button label.
 */
package app.callback;

import com.zalrelio.app.activity.SplashActivity;

import io.reactivex.functions.Consumer;

public class CountdownConsumer implements Consumer<Long> {

    public final SplashActivity activity;

    public CountdownConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        // Remaining seconds are 3 minus the tick, so tick 0 shows 3 and tick 2 shows 1.
        activity.skipButton.setText(String.valueOf(3L - tick) + "s后跳转");
    }
}
