/*
 * Checks what WebViewActivity and the portal screen actually load. A plain page loads its url with
 * no extra header. Pages opened from the intro hub send the session token as an Authorization
 * header, both on the first load and on every link the client takes over. The code login's privacy
 * link opens its statement. The portal loads a url signed with a SHA-256 hash of the phone and a
 * timestamp, and hands non-web links on to the system. Each WebViewActivity is built from the
 * intent the previous screen started, so the extras under test are the ones the app really sends.
 */
package com.zalrelio.app.activity;

import static com.zalrelio.app.activity.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zalrelio.app.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Builds the page from the given intent, asserts that the title extra reached the page head,
     * and returns the web view, whose shadow records the last url and headers loaded.
     */
    private static WebView web(Intent intent) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("page_head_title"), page.pageHead.titleView.getText().toString());
        return page.webView;
    }

    @Test
    public void webPagesLoadTheirUrlsWithAuthorizationWhereAsked() throws Exception {
        String token = Stub.login("13950000007");
        // a news article: no header
        Intent article = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", Stub.server().baseUrl() + "web/news/1.html")
                .putExtra("page_head_title", "资讯详情");
        ShadowWebView plain = shadowOf(web(article));
        assertEquals(Stub.server().baseUrl() + "web/news/1.html", plain.getLastLoadedUrl());
        // Either a null or an empty header map counts as no header, so the check passes whichever
        // form the plain load leaves.
        assertTrue(plain.getLastAdditionalHttpHeaders() == null || plain.getLastAdditionalHttpHeaders().isEmpty());

        // the intro hub's pages ask for the Authorization header, on every link followed too
        HYKNActivity hub = Robolectric.setupActivity(HYKNActivity.class);
        hub.medicalLayout.performClick();
        WebView view = web(opened(WebViewActivity.class));
        ShadowWebView withToken = shadowOf(view);
        assertEquals("http://203.0.113.10:8290/introduce/gaoDuanYiLiao", withToken.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Authorization", token), withToken.getLastAdditionalHttpHeaders());
        // true means the client took the link and reloaded it itself. That is why the last url and
        // the headers now belong to the followed link, still carrying the token.
        assertTrue(withToken.getWebViewClient().shouldOverrideUrlLoading(view, "http://203.0.113.10:8290/introduce/next"));
        assertEquals("http://203.0.113.10:8290/introduce/next", withToken.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Authorization", token), withToken.getLastAdditionalHttpHeaders());

        // the code login's privacy statement
        VerifyCodeLoginActivity login = Robolectric.setupActivity(VerifyCodeLoginActivity.class);
        login.privacyTextView.performClick();
        assertEquals("http://203.0.113.10:8290/staticWeb/privacyStatement",
                shadowOf(web(opened(WebViewActivity.class))).getLastLoadedUrl());
    }

    @Test
    public void dhPortalLoadsSignedUrlAndHandsAppLinksOn() throws Exception {
        Stub.login("13950000008");
        DHHealthyActivity portal = Robolectric.setupActivity(DHHealthyActivity.class);
        ShadowWebView web = shadowOf(portal.webView);
        Uri url = Uri.parse(web.getLastLoadedUrl());
        // Clearing the query leaves only the scheme, host and path, so only the base of the signed
        // url is compared here.
        assertEquals("https://health-portal.example/mobile", url.buildUpon().clearQuery().build().toString());
        assertEquals("13950000008", url.getQueryParameter("mobile"));
        // Recomputes the signature as SHA-256 over the phone number followed by the ts parameter.
        // getBytes uses the default charset, which gives the same bytes as UTF-8 for these ASCII
        // digits.
        byte[] sign = MessageDigest.getInstance("SHA-256")
                .digest(("13950000008" + url.getQueryParameter("ts")).getBytes());
        // BigInteger with signum 1 reads the digest as unsigned. %064x pads to the full 64
        // lowercase hex digits, so a digest that starts with zero bytes still matches a
        // fixed-width sign.
        assertEquals(String.format("%064x", new BigInteger(1, sign)), url.getQueryParameter("sign"));

        // A link with a non-web scheme is taken by the client and handed to the system as an
        // ACTION_VIEW intent.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(portal.webView, "weixin://dl/business"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(portal).getNextStartedActivity().getAction());
    }
}
