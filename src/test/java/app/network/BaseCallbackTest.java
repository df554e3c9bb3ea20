/*
 * Checks how BaseCallback routes a cart-list reply. A 200 reaches onSuccess. A 401 starts
 * VerifyCodeLoginActivity and finishes every open screen without calling either hook. A failed
 * connection reaches onError. Probe writes which hook ran into result, and Stub.await pumps the
 * main looper until the expected change appears.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.AboutUsActivity;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallCartListRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {

    /**
     * result stays null until one of the two hooks runs; the tests wait on that or assert it stays
     * null.
     */
    static class Probe extends BaseCallback<MallCartListRes> {
        String result;

        Probe(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(Call<BaseResponse<MallCartListRes>> call, BaseResponse<MallCartListRes> response) {
            result = "success " + response.code;
        }

        @Override
        public void onError(Call<BaseResponse<MallCartListRes>> call, Throwable throwable) {
            result = "error";
        }

        @Override
        public void hideLoading() {
        }
    }

    @Test
    public void code200GoesToOnSuccess() throws Exception {
        // A real SMS login yields a token the stub server accepts, so the cart call answers 200.
        String token = Stub.login("13900000001");
        Probe probe = new Probe(Robolectric.setupActivity(AboutUsActivity.class));
        ApiClient.getApiService().getCartList(token).enqueue(probe);
        Stub.await(() -> probe.result != null);
        assertEquals("success 200", probe.result);
    }

    @Test
    public void code401OpensCodeLoginAndFinishesAllScreens() {
        // The server is started here because this test makes no login call, and login is what
        // normally starts it.
        Stub.server();
        // Two screens are opened so the test can see that even the one not tied to the callback is
        // finished.
        AboutUsActivity first = Robolectric.setupActivity(AboutUsActivity.class);
        AboutUsActivity second = Robolectric.setupActivity(AboutUsActivity.class);
        Probe probe = new Probe(second);
        // The stub server knows no such token and answers 401.
        ApiClient.getApiService().getCartList("Bearer unknown").enqueue(probe);
        Stub.await(second::isFinishing);
        // A null result shows the 401 went to neither onSuccess nor onError.
        assertNull(probe.result);
        assertEquals(true, first.isFinishing());
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedCallGoesToOnError() {
        // The server URL is saved so the finally block can restore it and later tests still reach
        // the stub server.
        String server = ApiClient.serverUrl();
        // The client is pointed at a local port the stub server is not on, so the call fails to
        // connect.
        System.setProperty("app.server", "http://127.0.0.1:9/");
        try {
            Probe probe = new Probe(Robolectric.setupActivity(AboutUsActivity.class));
            ApiClient.getApiService().getCartList("Bearer x").enqueue(probe);
            Stub.await(() -> probe.result != null);
            assertEquals("error", probe.result);
        } finally {
            System.setProperty("app.server", server);
        }
    }
}
