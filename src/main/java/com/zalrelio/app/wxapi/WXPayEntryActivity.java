/*
 * Receives callbacks from WeChat. Each intent that starts or reaches this screen goes to the
 * IWXAPI handler, which calls back onReq or onResp here. Only pay responses go on to the default
 * EventBus, where any registered subscriber receives them. The screen never sets any content.
 */
package com.zalrelio.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.api.ApiClient;
import app.model.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the pay result to this screen. A pay response is posted as PayResultEvent with
 * WeChat's errCode (0 paid, -1 failed, -2 cancelled); the screen then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ApiClient.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent rather than the one that first
        // started the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResultEvent(resp.errCode));
        }
        // The screen finishes after any response, pay or not, because it has nothing to show.
        finish();
    }
}
