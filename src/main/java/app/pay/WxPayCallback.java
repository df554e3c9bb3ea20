/*
 * Handles the server reply to a WeChat Pay order request. On code 200 it builds a PayReq from the
 * returned prepay id, nonce, timestamp and signature and passes it to the WeChat SDK; otherwise it
 * shows the server's message as a toast. The context and the loading dialog come from the shared
 * PayHelper, and hideLoading closes that dialog. A device without WeChat is reported through
 * EventBus instead of a toast.
 */
package app.pay;

import android.content.Context;
import android.widget.Toast;

import app.api.ApiClient;
import app.model.PayResultEvent;
import app.network.BaseCallback;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.WXPayOrderInfoRes;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class WxPayCallback extends BaseCallback<WXPayOrderInfoRes> {

    public final PayHelper helper;

    public WxPayCallback(PayHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public void onSuccess(Call<BaseResponse<WXPayOrderInfoRes>> call, BaseResponse<WXPayOrderInfoRes> response) {
        // Only code 200 counts as success; any other code takes the toast branch, even if data is
        // present.
        if (response.code == 200) {
            WXPayOrderInfoRes data = response.data;
            // The same app id string is passed here, to registerApp and in req.appId; keep all
            // three identical.
            IWXAPI api = ApiClient.createWXAPI(helper.context, "YOUR_WX_APP_ID", false);
            api.registerApp("YOUR_WX_APP_ID");
            // When this check fails, PayResultEvent(-4) is posted on EventBus and no request is built.
            if (!api.isWXAppInstalled()) {
                EventBus.getDefault().post(new PayResultEvent(-4));
            } else {
                PayReq req = new PayReq();
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = "YOUR_WX_PARTNER_ID";
                // The four order fields are copied unchanged from the response, while the app id,
                // partner id and package value are fixed literals.
                req.prepayId = data.prepay_id;
                req.nonceStr = data.nonce_str;
                req.timeStamp = data.time_stamp;
                req.sign = data.sign;
                req.packageValue = "Sign=WXPay";
                api.sendReq(req);
            }
        } else {
            // Uses the helper's context rather than the one passed to super, so the toast appears
            // in the helper's context.
            Toast.makeText(helper.context, response.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Call<BaseResponse<WXPayOrderInfoRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog owned by the shared helper, so a dialog shown through
        // helper.loadingDialog is closed here.
        helper.loadingDialog.dismiss();
    }
}
