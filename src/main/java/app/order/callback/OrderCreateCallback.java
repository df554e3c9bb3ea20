/*
 * Handles the reply to creating an order from OrderConfirmActivity. On success it opens
 * OrderDetailActivity for the new order and closes the confirm screen. Otherwise it shows the
 * server message.
 */
package app.order.callback;

import android.content.Context;
import android.content.Intent;

import com.zalrelio.app.activity.orderActivity.OrderConfirmActivity;
import com.zalrelio.app.activity.orderActivity.OrderDetailActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallOrderCreateRes;

import app.network.BaseCallback;

import retrofit2.Call;

public class OrderCreateCallback extends BaseCallback<MallOrderCreateRes> {
    public OrderCreateCallback(OrderConfirmActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final OrderConfirmActivity activity;
    @Override
    public void onSuccess(Call<BaseResponse<MallOrderCreateRes>> call, BaseResponse<MallOrderCreateRes> response) {
        if (response.code == 200) {
            MallOrderCreateRes data = response.data;
            // A 200 reply without data does nothing and leaves the user on the confirm screen.
            if (data != null) {
                Intent intent = new Intent(this.activity, OrderDetailActivity.class);
                // The detail screen receives the new id under the extra key order_item_id.
                // finish() then removes the confirm screen so that going back does not return to
                // it.
                intent.putExtra("order_item_id", data.id);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else {
            this.activity.showToast(response.message);
        }
    }

    @Override
    public void hideLoading() {
        OrderConfirmActivity.closeLoading(this.activity);
    }

    @Override
    public void onError(Call<BaseResponse<MallOrderCreateRes>> call, Throwable t) {
    }
}
