/*
 * Runs the splash countdown on a virtual clock and checks where the splash leads. On first run it
 * goes to the guide; after the guide's last page it goes to the code login; once a session exists
 * it goes to the main tabs. setUp routes RxJava's computation scheduler to a TestScheduler, so
 * time moves only when tick advances it. tearDown resets the plugins so that later tests get real
 * schedulers again.
 */
package com.zalrelio.app.activity;

import static com.zalrelio.app.activity.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalrelio.app.Stub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The splash countdown's clock, so that a tap on skip comes before the countdown ends. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // The handler has to be installed before any splash is created, because the countdown asks
        // for the computation scheduler when it is built.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Advances the virtual clock, then idles the main looper so that work posted to the main
     * thread updates the view, and returns the skip button's text. tick(splash, 0) moves no time
     * and only flushes what is already due.
     */
    private String tick(SplashActivity splash, long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return splash.skipButton.getText().toString();
    }

    @Test
    public void splashLeadsToGuideOnFirstRunThenToCodeLoginOrToMainTabs() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("3s后跳转", tick(splash, 0));
        splash.skipButton.performClick();
        opened(GuideActivity.class);

        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        // Moving to the last guide page is what makes the start button visible.
        guide.viewPager.setCurrentItem(guide.guideImages.length - 1);
        assertEquals(View.VISIBLE, guide.startButton.getVisibility());
        guide.startButton.performClick();
        opened(VerifyCodeLoginActivity.class);
        // The default of true makes this assertion fail if the flag was never written.
        assertFalse(Screens.prefs().getBoolean("is_show_guide", true));

        // the guide is not shown again: the countdown runs out into the code login
        SplashActivity second = Robolectric.setupActivity(SplashActivity.class);
        // One second in, the label counts down by one. A second tick runs the countdown out, which
        // finishes the splash and opens the login without a tap.
        assertEquals("2s后跳转", tick(second, 1));
        assertFalse(second.isFinishing());
        tick(second, 1);
        assertTrue(second.isFinishing());
        opened(VerifyCodeLoginActivity.class);

        // With a logged-in session, skipping leads to MainActivity_ instead of the login.
        Stub.login("13950000001");
        Robolectric.setupActivity(SplashActivity.class).skipButton.performClick();
        opened(MainActivity_.class);
    }
}
