/*
 * Shows an order's id and amount, lets the user choose a payment type, and starts a WeChat payment
 * through the server. Tapping the pay button posts the order id and pay type, and PayOrderCallback
 * receives the server's prepay data; payByWechat turns such data into a WeChat SDK request. The
 * payment outcome arrives later as a PayResultEvent on the EventBus, which is why the activity
 * registers in initData and unregisters in onDestroy; a zero result triggers a status query and
 * closes the screen.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.callback.PayOrderCallback;
import app.model.PayResultEvent;
import app.network.ApiService;
import app.network.BaseCallback;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.WXPayOrderInfoRes;

import app.api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import org.greenrobot.eventbus.ThreadMode;

public class PayOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * -1 when the order_id extra is missing.
     */
    public long orderId;
    public double payAmount;
    public int payType = 2;       //1.支付宝 2.微信
    public TextView backButton, orderIdView, totalAmountView;
    public RadioGroup payTypeGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info_and_pay;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; without this registration onGetMessage is never
        // called.
        EventBus.getDefault().register(this);

        pageHead.setPageTitle(getString(R.string.pay_order));
        backButton = findViewById(R.id.page_head_back);
        backButton.setOnClickListener(this);

        Intent intent = getIntent();
        orderId = intent.getLongExtra("order_id", -1);
        String orderSn = intent.getStringExtra("order_sn");
        // Defaults to 0 and is only displayed; the pay request sends orderId and payType, not the
        // amount.
        payAmount = intent.getDoubleExtra("order_pay_amount", 0);

        orderIdView = findViewById(R.id.pay_order_id_number);
        totalAmountView = findViewById(R.id.pay_order_total_account);
        totalAmountView.setText(getString(R.string.rmb_X,payAmount));

        orderIdView.setText(Long.toString(orderId));

        findViewById(R.id.pay_order_bt).setOnClickListener(this);

        payTypeGroup = findViewById(R.id.pay_order_radio_group);
        payTypeGroup.setOnCheckedChangeListener(this);
    }

    public void payByWechat(WXPayOrderInfoRes payOrderRes) {
        // The same app id string is used to create the API, to register it and to fill the
        // request, and is kept identical in all three places.
        IWXAPI api = ApiClient.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // When WeChat is not installed only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            showToast(getString(R.string.WX_not_installed));
        } else {
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = "YOUR_WECHAT_MCH_ID";
            // Prepay id, nonce, timestamp and signature all come from the server response; nothing
            // is signed on the device.
            request.prepayId = payOrderRes.prepay_id;
            request.nonceStr = payOrderRes.nonce_str;
            request.timeStamp = payOrderRes.time_stamp;
            request.packageValue = "Sign=WXPay";
            request.sign = payOrderRes.sign;
            api.sendReq(request);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back always opens the order list and finishes this screen, so this payment page is
            // not left in the back stack.
            case R.id.page_head_back: {
                Intent toOrderListIntent =new Intent(PayOrderActivity.this,MallOrderActivity.class);
                startActivity(toOrderListIntent);
                finish();
                break;
            }
            case R.id.pay_order_bt:{
                // Only payType 2 sends the pay request, passing payType along with the order id.
                if (payType==2){
                    loadingDialog.show();
                    ApiService apiService = ApiClient.getApiService();
                    Call<BaseResponse<WXPayOrderInfoRes>> call = apiService.payOrder(token, orderId,payType);
                    call.enqueue(new PayOrderCallback(this,this));
                }
                if(payType==1){
                    showToast("支付宝支付正在开发中...");
                }
                break;
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() and the request setup run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        int errCode = event.value;
        // errCode 0 counts as success; any other value leaves the screen open for another attempt.
        if (errCode == 0) {
            ApiService apiService = ApiClient.getApiService();
            // The status query does nothing with its result, and finish() runs right after
            // enqueueing without waiting for it.
            Call<BaseResponse<EmptyRes>> call = apiService.queryPayStatus(token, orderId);
            call.enqueue(new BaseCallback<EmptyRes>(this) {
                @Override
                public void hideLoading() {
                }

                @Override
                public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

                }

                @Override
                public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
                }
            });
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves payType unchanged, so it stays at the default 2 until the ali
        // button is chosen.
        switch (checkedId) {
        case R.id.pay_order_radio_button_wx: {
            payType = 2;
            break;
            }
        case R.id.pay_order_radio_button_ali: {
            payType = 1;
            break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops PayResultEvents from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
