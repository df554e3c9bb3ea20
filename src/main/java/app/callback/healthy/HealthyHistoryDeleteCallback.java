/*
 * After a history entry is deleted, reloads the history list on code 200 or shows the server
 * message otherwise; hideLoading passes control to the activity's refreshHistory helper.
 */
package app.callback.healthy;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HealthyHistoryActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import retrofit2.Call;

public class HealthyHistoryDeleteCallback extends BaseCallback<EmptyRes> {

    public final HealthyHistoryActivity activity;

    public HealthyHistoryDeleteCallback(HealthyHistoryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            // Asking the server for the list again, rather than dropping the row locally, keeps
            // the shown list matching the server.
            HealthyHistoryActivity.requestHistory(activity);
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // hideLoading is handled by the activity's refreshHistory helper rather than by closing a
        // dialog here.
        HealthyHistoryActivity.refreshHistory(activity);
    }
}
