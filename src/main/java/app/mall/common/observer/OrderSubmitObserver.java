/*
 * Callback of the create-order request sent from MallOrderConfirmActivity. onSuccess either opens
 * PayOrderActivity with the new order's data or toasts the server message. hideLoading closes the
 * confirm screen's progress through its static helper.
 */
package app.mall.common.observer;

import android.content.Context;
import android.content.Intent;

import com.zalrelio.app.activity.MallOrderConfirmActivity;
import com.zalrelio.app.activity.PayOrderActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallOrderCreateRes;

import app.network.BaseCallback;

import retrofit2.Call;

/**
 * Reply of the older confirm screen's create-order request: on code 200 the new order is opened
 * on the pay screen (request code 200, see MallOrderConfirmActivity.onActivityResult); any other
 * code shows the server message.
 */
public class OrderSubmitObserver extends BaseCallback<MallOrderCreateRes> {

    public final MallOrderConfirmActivity activity;

    public OrderSubmitObserver(MallOrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<MallOrderCreateRes>> call, BaseResponse<MallOrderCreateRes> response) {
        // A 200 reply with no data falls to the toast branch instead of opening an empty pay
        // screen.
        if (response.code == 200 && response.data != null) {
            Intent intent = new Intent(activity, PayOrderActivity.class);
            // The three extras carry the id, order number and amount under keys the pay screen
            // must read with the same names.
            intent.putExtra("order_id", response.data.id);
            intent.putExtra("order_sn", response.data.orderSn);
            intent.putExtra("order_pay_amount", response.data.payAmount);
            activity.startActivityForResult(intent, 200);
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallOrderCreateRes>> call, Throwable t) {
    }

    @Override
    public void hideLoading() {
        MallOrderConfirmActivity.callDismissProgress(activity);
    }
}
