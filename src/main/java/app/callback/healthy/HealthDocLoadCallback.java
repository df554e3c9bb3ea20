/*
 * Handles the reply to loading a health document: only a non-200 code has an effect, showing the
 * server message, because the EmptyRes body carries nothing to display.
 */
package app.callback.healthy;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HealthDocActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import retrofit2.Call;

public class HealthDocLoadCallback extends BaseCallback<EmptyRes> {

    public final HealthDocActivity activity;

    public HealthDocLoadCallback(HealthDocActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // A code 200 reply is accepted silently.
        if (response.code != 200) {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // Closing the document screen's loading dialog is the only other screen change this
        // callback makes.
        HealthDocActivity.dismissLoadingDialog(activity);
    }
}
