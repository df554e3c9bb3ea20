/*
 * Handles the reply to saving a health document: a non-200 code shows the server message, while
 * code 200 leaves the screen as it is, since the EmptyRes body holds nothing to show.
 */
package app.callback.healthy;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HealthDocActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import retrofit2.Call;

public class HealthDocSaveCallback extends BaseCallback<EmptyRes> {

    public final HealthDocActivity activity;

    public HealthDocSaveCallback(HealthDocActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // Success gives no toast and does not close the screen.
        if (response.code != 200) {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // The loading dialog is closed through the activity's closeLoadingDialog helper.
        HealthDocActivity.closeLoadingDialog(activity);
    }
}
