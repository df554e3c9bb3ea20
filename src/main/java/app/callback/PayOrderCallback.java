/*
 * Takes the WeChat pay order details from the server and passes them to the pay screen to start
 * payment, or shows the server message when the code is not 200.
 */
package app.callback;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.PayOrderActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.WXPayOrderInfoRes;
import retrofit2.Call;

public class PayOrderCallback extends BaseCallback<WXPayOrderInfoRes> {

    public final PayOrderActivity activity;

    public PayOrderCallback(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<WXPayOrderInfoRes>> call,
                          BaseResponse<WXPayOrderInfoRes> response) {

        if (response.code == 200) {
            // response.data is handed over unchecked; the pay screen receives whatever order info
            // the server returned.
            activity.payByWechat(response.data);
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<WXPayOrderInfoRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // Dismissing the pay screen's dialog is this callback's only cleanup; onError adds none of
        // its own.
        activity.dismissDialog();
    }
}
