package app.pay;

import android.content.Context;
import android.widget.Toast;

import app.model.PayResultEvent;
import app.network.BaseCallback;

import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.WXPayOrderInfoRes;

public class WxPayCallback extends BaseCallback<WXPayOrderInfoRes> {

    public final PayHelper helper;

    public WxPayCallback(PayHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public void onSuccess(l.b_2<BaseResponse<WXPayOrderInfoRes>> call, BaseResponse<WXPayOrderInfoRes> response) {
        // Only code 200 leads on to building the request; any other code just shows the server
        // message.
        if (response.code == 200) {
            WXPayOrderInfoRes data = response.data;
            // The same app id string is passed here, to api.a and in req.c; keep all three
            // identical.
            b.k.a.a.f.b_2 api = (b.k.a.a.f.b_2) e.a.a.b.g.e_2.a(helper.context, "YOUR_WX_APP_ID", false);
            api.a("YOUR_WX_APP_ID");
            // When this check fails, PayResultEvent(-4) is handed to k.a.a.c.b() and no request is built.
            if (!api.b()) {
                k.a.a.c.b().a(new PayResultEvent(-4));
            } else {
                b.k.a.a.e.b_2 req = new b.k.a.a.e.b_2();
                req.c = "YOUR_WX_APP_ID";
                req.d = "YOUR_WX_PARTNER_ID";
                req.e = data.prepay_id;
                req.f = data.nonce_str;
                req.g = data.time_stamp;
                req.i = data.sign;
                // Fixed value, not taken from the response; the other request fields come from the
                // order data.
                req.h = "Sign=WXPay";
                api.a(req);
            }
        } else {
            Toast.makeText(helper.context, response.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(l.b_2<BaseResponse<WXPayOrderInfoRes>> call, Throwable t) {

    }

    /**
     * Closes the helper's shared loading dialog, which cannot be dismissed by the user.
     */
    @Override
    public void hideLoading() {
        helper.loadingDialog.dismiss();
    }
}
