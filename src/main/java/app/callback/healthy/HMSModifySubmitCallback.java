/*
 * Reacts to the server reply for submitting on the modify screen: code 200 sets RESULT_OK and
 * finishes the screen so its caller sees success, and any other code shows the server message
 * without closing.
 */
package app.callback.healthy;

import android.app.Activity;
import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HMSModifyActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import retrofit2.Call;

public class HMSModifySubmitCallback extends BaseCallback<EmptyRes> {

    public final HMSModifyActivity activity;

    public HMSModifySubmitCallback(HMSModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            // RESULT_OK must be set ahead of finish to be passed back to the calling screen.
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
        // The loading dialog is closed through the activity's closeLoadingDialog helper.
        HMSModifyActivity.closeLoadingDialog(activity);
    }
}
