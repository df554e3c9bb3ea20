package app.callback;

import com.zalrelio.app.activity.SplashActivity;

public class CountdownConsumer implements io.reactivex.functions.Consumer {

    public final SplashActivity activity;

    public CountdownConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        // The value must be a non-null Long. The values 0, 1 and 2 show 3s, 2s and 1s.
        Long i = (Long) object;
        activity.skipButton.setText(String.valueOf(3L - i.longValue()) + "s后跳转");
    }
}
