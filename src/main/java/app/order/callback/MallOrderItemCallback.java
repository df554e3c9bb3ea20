/*
 * Takes a fetched order item, stores it on MallOrderPageActivity, and has the activity show it and
 * rebuild its content.
 */
package app.order.callback;

import android.content.Context;

import com.zalrelio.app.activity.orderActivity.MallOrderPageActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallOrderItemRes;

import app.network.BaseCallback;

import retrofit2.Call;

public class MallOrderItemCallback extends BaseCallback<MallOrderItemRes> {
    public MallOrderItemCallback(MallOrderPageActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final MallOrderPageActivity activity;

    @Override
    public void onSuccess(Call<BaseResponse<MallOrderItemRes>> call, BaseResponse<MallOrderItemRes> response) {
        // The response code is not checked here, so the data is used whatever code comes back.
        // orderItem is set first so it is already in place when the two activity calls run.
        this.activity.orderItem = response.data;
        this.activity.showOrderItem(response.data);
        this.activity.setupContent();
    }

    @Override
    public void hideLoading() {
        MallOrderPageActivity.reloadOrderList(this.activity);
    }

    @Override
    public void onError(Call<BaseResponse<MallOrderItemRes>> call, Throwable t) {
    }
}
