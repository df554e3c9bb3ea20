/*
 * Builds a larger catalog for paging tests. The constructor copies the seed file's first product
 * into a temporary seed, starts a second StubServer on it and points app.server at that server.
 * close() puts the earlier value back and stops the server. Between those two calls, login() runs
 * the SMS code flow on that server and stores the session, and scrollToEnd() moves a list through
 * the paused main looper.
 */
package com.zalrelio.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrelio.app.network.beans.LoginRes;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import app.api.ApiClient;
import app.network.ApiService;
import stubserver.StubServer;

/**
 * Test support for the mall's paged lists: a second stub server whose catalog holds the seed plus
 * `extra` copies of product 101 (brand 1), with app.server pointed at it until close(); a login
 * there stored as Stub.login stores it; and a scroll to a list's end.
 */
public final class BigCatalog implements AutoCloseable {

    public final StubServer server;
    /**
     * This is read when the object is built, before the constructor body changes app.server.
     * close() can then restore the value that was in force before this catalog existed.
     */
    private final String previous = ApiClient.serverUrl();

    public BigCatalog(int extra) throws IOException {
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        JsonArray products = seed.getAsJsonArray("products");
        // Copies get id 1000 + i and name 商品 + i. With extra = 23 the ids run 1001 to 1023, and
        // with extra = 0 the seed is written back unchanged.
        for (int i = 1; i <= extra; i++) {
            // deepCopy keeps every other field of the first seed product, its brand included, so
            // only the id and name differ.
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", 1000 + i);
            p.addProperty("name", "商品" + i);
            products.add(p);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 is passed through to StubServer, and the real address is always read back through
        // baseUrl().
        server = StubServer.start(0, file.toString());
        System.setProperty("app.server", server.baseUrl());
    }

    /**
     * Asks for a code, reads the code the stub recorded for that phone and logs in with it. The
     * stored token is tokenHead followed by token.
     */
    public String login(String phone) throws IOException {
        ApiService api = ApiClient.getApiService();
        api.sendSms(phone).execute();
        LoginRes res = api.msgLogin(phone, server.lastSmsCode(phone)).execute().body();
        String token = res.data.tokenHead + res.data.token;
        // commit() writes at once, so a screen set up right after sees the login. Storing
        // is_agreed_privacy keeps the privacy dialog from opening.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrelio.app", Context.MODE_PRIVATE).edit()
                .putString("login_token", token).putBoolean("login_state", true).putString("user_number", phone)
                .putBoolean("is_agreed_privacy", true).putBoolean("is_show_guide", false).commit();
        return token;
    }

    @Override
    public void close() {
        // app.server is restored before the stop, so later calls go to the earlier server and not
        // to a stopped one.
        System.setProperty("app.server", previous);
        server.stop();
    }

    /** A fling to the list's last row, left to come to rest. */
    public static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Robolectric's main looper is paused, so the smooth scroll, and any page load it
        // triggers, runs only when idled. Five seconds of looper time lets the fling come to rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
