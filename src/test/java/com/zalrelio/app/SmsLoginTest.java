/*
 * Walks the SMS login against the stub server using synchronous calls. It requests a code, reads
 * that code back from the server, and logs in with it. It then checks that the resulting token
 * works on an authenticated cart call.
 */
package com.zalrelio.app;

import static org.junit.Assert.assertEquals;

import com.zalrelio.app.network.beans.LoginRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.network.ApiService;

@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private final ApiService api = ApiClient.getApiService();

    @Test
    public void smsCodeLogsIn() throws Exception {
        Stub.server();
        assertEquals(200, api.sendSms("13900000002").execute().body().code);
        String code = Stub.server().lastSmsCode("13900000002");
        LoginRes login = api.msgLogin("13900000002", code).execute().body();
        assertEquals(200, login.code);
        // The token is tokenHead and token joined with nothing between, the same way Stub.login
        // builds it.
        String token = login.data.tokenHead + login.data.token;
        assertEquals(200, api.getCartList(token).execute().body().code);
    }
}
