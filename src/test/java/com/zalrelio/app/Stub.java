/*
 * server() is lazy and synchronized, so tests in any order share one instance for the whole JVM.
 * login depends on it to read back the SMS code. await polls a condition while draining the main
 * looper, because Robolectric runs callbacks posted there, such as Retrofit's enqueue replies,
 * only when the looper is idled.
 */
package com.zalrelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalrelio.app.network.beans.LoginRes;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.network.ApiService;
import stubserver.StubServer;

/**
 * Test support: the stub server, started once on the address of the app.server setting, a wait
 * for Retrofit's callbacks on the main looper, and an SMS-code login stored as the app stores it.
 */
public final class Stub {

    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // The port is taken from the configured server URL so the app's client reaches
                // this server. If the URL has no explicit port, getPort returns -1.
                server = StubServer.start(URI.create(ApiClient.serverUrl()).getPort());
            } catch (IOException e) {
                // An IOException, such as the port already being in use, is rethrown unchecked so
                // callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static void await(BooleanSupplier done) {
        // The wait is capped at ten seconds. A condition still false after that fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the callbacks already posted to the main looper, and the short sleep
            // gives background network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything queued alongside the change that met the condition, before
        // the test goes on to assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as phone by SMS code and stores the session as the login screen does. */
    public static String login(String phone) throws IOException {
        ApiService api = ApiClient.getApiService();
        // The server must be running before sendSms. This call also sets the static field read on
        // the next lines.
        server();
        api.sendSms(phone).execute();
        LoginRes res = api.msgLogin(phone, server.lastSmsCode(phone)).execute().body();
        String token = res.data.tokenHead + res.data.token;
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so a screen built right after reads the token in
        // BaseActivity.onCreate.
        context.getSharedPreferences("com.zalrelio.app", Context.MODE_PRIVATE).edit()
                .putString("login_token", token)
                .putBoolean("login_state", true)
                .putString("user_number", phone)
                .putBoolean("is_agreed_privacy", true)
                .putBoolean("is_show_guide", false)
                .commit();
        return token;
    }
}
