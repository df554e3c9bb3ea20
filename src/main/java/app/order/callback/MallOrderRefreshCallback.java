/*
 * Asks MallOrderPageActivity to prepare its data again when a payload-free call returns, whatever
 * the response code.
 */
package app.order.callback;

import android.content.Context;

import com.zalrelio.app.activity.orderActivity.MallOrderPageActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import app.network.BaseCallback;

import retrofit2.Call;

public class MallOrderRefreshCallback extends BaseCallback<EmptyRes> {
    public MallOrderRefreshCallback(MallOrderPageActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final MallOrderPageActivity activity;

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // The response code and message are not inspected, so any reply that reaches onSuccess
        // triggers onPrepareData.
        this.activity.onPrepareData();
    }

    @Override
    public void hideLoading() {
        // hideLoading hands the activity to the static reloadOrderState.
        MallOrderPageActivity.reloadOrderState(this.activity);
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {
    }
}
