/*
 * Handles the server reply to a save-address request from AddressEditActivity. Code 200 toasts,
 * broadcasts MessageEvent(0) and closes the screen; other codes and network errors only toast.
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

public class AddressSaveCallback extends BaseCallback<EmptyRes> {

    public final AddressEditActivity activity;

    public AddressSaveCallback(AddressEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        // This callback hides its loading state through hideLoadingOnError, where the add and
        // delete callbacks use hideLoadingDialog.
        AddressEditActivity.hideLoadingOnError(activity);
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            // It shows the same success text as AddressAddCallback.
            activity.showToast("地址添加成功！");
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
