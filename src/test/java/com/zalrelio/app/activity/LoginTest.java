/*
 * Exercises the SMS-code and password login screens, logout from two screens and HTTP failures,
 * mostly against the shared stub server. For each test a TestScheduler replaces RxJava's
 * computation scheduler, so the code button's countdown moves only when the test advances it, and
 * tearDown undoes this. What login and logout wrote is read back through Screens.prefs.
 */
package com.zalrelio.app.activity;

import static com.zalrelio.app.activity.Screens.opened;
import static com.zalrelio.app.activity.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The clock of the code button's countdown. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler gets this clock until RxJavaPlugins.reset()
        // runs in tearDown.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Stub.server();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void awaitToast(String text) {
        // Waits instead of checking once, because toasts that depend on a server reply appear only
        // after the response arrives.
        Stub.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeLoginAfterPrivacyAgreementOpensMainTabs() {
        String phone = "13950000002";
        VerifyCodeLoginActivity login = Robolectric.setupActivity(VerifyCodeLoginActivity.class);
        // With no agreement stored, the privacy dialog shows on start, and agreeing hides it and
        // stores is_agreed_privacy.
        assertTrue(login.privacyDialog.isShowing());
        login.privacyDialog.findViewById(R.id.privacy_bt_agree).performClick();
        assertFalse(login.privacyDialog.isShowing());
        assertTrue(prefs().getBoolean("is_agreed_privacy", false));

        login.phoneEditText.setText(phone);
        login.getCodeButton.performClick();
        awaitToast("验证码已发送");
        assertNotNull(Stub.server().lastSmsCode(phone));
        // triggerActions runs the countdown's first tick at time zero, which shows 59 seconds and
        // disables the button. Advancing 59 more seconds ends it and makes the button clickable
        // again.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59秒后重新获取", login.getCodeButton.getText().toString());
        assertFalse(login.getCodeButton.isClickable());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getCodeButton.isClickable());

        // Uses the code the stub recorded for this phone. The screen must then finish, open
        // MainActivity_ and store the login.
        login.codeEditText.setText(Stub.server().lastSmsCode(phone));
        login.agreeCheckBox.setChecked(true);
        login.loginButton.performClick();
        Stub.await(login::isFinishing);
        opened(MainActivity_.class);
        assertTrue(prefs().getBoolean("login_state", false));
        assertEquals(phone, prefs().getString("user_number", ""));
        assertTrue(prefs().getString("login_token", "").startsWith("Bearer "));
    }

    @Test
    public void codeLoginRefusesUntilAgreedAndRefusesBadPhoneAndWrongCode() {
        String phone = "13950000003";
        // Storing the agreement first keeps the privacy dialog from opening.
        prefs().edit().putBoolean("is_agreed_privacy", true).commit();
        VerifyCodeLoginActivity login = Robolectric.setupActivity(VerifyCodeLoginActivity.class);
        // A seven-digit number is refused before any request: the field gets an error and the
        // button stays clickable.
        login.phoneEditText.setText("1395000");
        login.getCodeButton.performClick();
        assertEquals("请输入正确的手机号码", login.phoneEditText.getError().toString());
        assertTrue(login.getCodeButton.isClickable());

        login.phoneEditText.setText(phone);
        login.getCodeButton.performClick();
        awaitToast("验证码已发送");
        String code = Stub.server().lastSmsCode(phone);
        login.codeEditText.setText(code);
        login.loginButton.performClick();
        // These refusals happen on the screen and toast at once, so they are checked without
        // waiting. Each one is tried with only one input wrong.
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());

        login.agreeCheckBox.setChecked(true);
        // A number starting with 2 is refused even though it has eleven digits.
        login.phoneEditText.setText("23950000003");
        login.loginButton.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        login.phoneEditText.setText(phone);
        login.codeEditText.setText("");
        login.loginButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code that differs from the one sent, so the server rejects it, the
        // screen stays open and no login is stored.
        login.codeEditText.setText(code.equals("000000") ? "111111" : "000000");
        login.loginButton.performClick();
        awaitToast("验证码错误或已过期");
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("login_state", false));
    }

    @Test
    public void passwordLoginOpensOldMainScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.privacyDialog.findViewById(R.id.privacy_bt_agree).performClick();
        login.userNameEdit.setText("demo");
        login.passwordEdit.setText("123456");
        login.agreeCheckBox.setChecked(true);
        login.loginButton.performClick();
        Stub.await(login::isFinishing);
        opened(MainActivity.class);
        assertEquals("demo", prefs().getString("user_name", ""));
        assertTrue(prefs().getBoolean("login_state", false));
    }

    @Test
    public void httpErrorStatusesAreShownAsFailures() throws Exception {
        String server = ApiClient.serverUrl();
        // A local server on a free loopback port answers every path with status 500 and no body,
        // since -1 means no response length.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        failing.start();
        // app.server points at the failing server until the finally block restores it and stops
        // that server, even after a failed assertion.
        System.setProperty("app.server", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            prefs().edit().putBoolean("is_agreed_privacy", true).commit();
            VerifyCodeLoginActivity login = Robolectric.setupActivity(VerifyCodeLoginActivity.class);
            login.phoneEditText.setText("13950000005");
            login.getCodeButton.performClick();
            // The code screen toasts the exception's full toString, class name included, and the
            // button stays clickable after the failure.
            awaitToast("retrofit2.HttpException: HTTP 500 Internal Server Error");
            assertTrue(login.getCodeButton.isClickable());
            login.codeEditText.setText("123456");
            login.agreeCheckBox.setChecked(true);
            // Clearing the toast record keeps awaitToast from matching the identical toast left by
            // the earlier failure.
            ShadowToast.reset();
            login.loginButton.performClick();
            awaitToast("retrofit2.HttpException: HTTP 500 Internal Server Error");
            assertFalse(login.isFinishing());

            LoginActivity password = Robolectric.setupActivity(LoginActivity.class);
            password.userNameEdit.setText("demo");
            password.passwordEdit.setText("123456");
            password.agreeCheckBox.setChecked(true);
            ShadowToast.reset();
            password.loginButton.performClick();
            // The password screen shows only the HTTP message, without the exception class name.
            awaitToast("HTTP 500 Internal Server Error");
            assertFalse(password.isFinishing());
        } finally {
            failing.stop(0);
            System.setProperty("app.server", server);
        }
    }

    /** Confirms the logout dialog that the screen just showed. */
    private static void confirmLogout(Activity screen) {
        // Takes the most recent dialog, so it must be called right after the click that showed the
        // logout dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        opened(VerifyCodeLoginActivity.class);
        // The defaults true and null make these checks pass only if logout really wrote false and
        // an empty token.
        assertFalse(prefs().getBoolean("login_state", true));
        assertEquals("", prefs().getString("login_token", null));
    }

    @Test
    public void logoutFromSettingsAndFromOldUserTabReturnsToLogin() throws Exception {
        Stub.login("13950000004");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("13950000004", settings.tvUserNumber.getText().toString());
        settings.logoutButton.performClick();
        confirmLogout(settings);

        // The first logout cleared the session, so the user logs in again before the second path.
        Stub.login("13950000004");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.userButton.performClick();
        // Idling lets the user tab's fragment attach before its logout row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.userFragment.logoutItem.performClick();
        confirmLogout(main);
    }

    @Test
    public void code401SendsLoggedOutMainTabsToLogin() {
        // No login is stored here, so MainActivity_ finishes itself and opens the code login
        // screen.
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        Stub.await(main::isFinishing);
        opened(VerifyCodeLoginActivity.class);
    }
}
