/*
 * Handles a reply with no payload for the order page. Code 200 calls onSubmitDone on the activity,
 * and any other code shows the server message.
 */
package app.order.callback;

import android.content.Context;

import com.zalrelio.app.activity.orderActivity.MallOrderPageActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import app.network.BaseCallback;

import retrofit2.Call;

public class MallOrderPageEmptyCallback extends BaseCallback<EmptyRes> {
    public MallOrderPageEmptyCallback(MallOrderPageActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final MallOrderPageActivity activity;

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            this.activity.onSubmitDone();
        } else {
            this.activity.showToast(response.message);
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading is overridden to hand the activity to the static reloadOrder.
        MallOrderPageActivity.reloadOrder(this.activity);
    }

    /**
     * Left empty, so a failed call changes nothing on the activity.
     */
    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {
    }
}
