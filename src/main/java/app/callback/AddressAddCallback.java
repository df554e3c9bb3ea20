/*
 * Handles the server reply to an add-address request from AddressEditActivity. Code 200 shows a
 * success toast, posts a MessageEvent and closes the screen. Any other code shows the server's
 * message, and a network failure shows a fixed error toast.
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

public class AddressAddCallback extends BaseCallback<EmptyRes> {

    public final AddressEditActivity activity;

    public AddressAddCallback(AddressEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        AddressEditActivity.hideLoadingDialog(activity);
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // Only code 200 counts as success; for every other code the activity stays open.
        if (response.code == 200) {
            activity.showToast("地址添加成功！");
            // The event carries code 0 on the default EventBus, so any registered subscriber hears
            // of the new address before this screen finishes.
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
