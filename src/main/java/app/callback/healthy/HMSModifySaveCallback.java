/*
 * Reacts to the server reply for saving on the modify screen: code 200 sets RESULT_OK and closes
 * the screen for the caller to act on, while any other code shows the server message and leaves
 * the screen open.
 */
package app.callback.healthy;

import android.app.Activity;
import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HMSModifyActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import retrofit2.Call;

public class HMSModifySaveCallback extends BaseCallback<EmptyRes> {

    public final HMSModifyActivity activity;

    public HMSModifySaveCallback(HMSModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            // The result is set before finish so it is delivered to the screen that started this
            // one.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // The loading dialog is closed through the activity's hideLoadingDialog helper.
        HMSModifyActivity.hideLoadingDialog(activity);
    }
}
