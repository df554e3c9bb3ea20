/*
 * Handles the server reply to a delete-address request from AddressEditActivity. It follows the
 * same flow as the add callback: on code 200 it toasts, posts MessageEvent(0) and finishes;
 * otherwise it toasts the server message or a fixed network-error text.
 */
package app.callback;

import android.content.Context;

import app.model.MessageEvent;
import app.network.BaseCallback;
import com.zalrelio.app.activity.AddressEditActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AddressDeleteCallback extends BaseCallback<EmptyRes> {

    public final AddressEditActivity activity;

    public AddressDeleteCallback(AddressEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        AddressEditActivity.hideLoadingDialog(activity);
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // A non-200 code leaves the screen open and shows the server's own message.
        if (response.code == 200) {
            activity.showToast("地址删除成功！");
            // Sent before finish(), so subscribers on the default EventBus learn of the deletion
            // while the activity still exists.
            EventBus.getDefault().post(new MessageEvent(0));
            activity.finish();
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {
        activity.showToast("网络请求错误！");
    }

}
