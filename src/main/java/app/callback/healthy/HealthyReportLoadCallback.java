/*
 * Shows the report list from the server by replacing the adapter's reports and refreshing it, or
 * shows the server message on any other code; hideLoading hands off to the activity's reloadReport
 * helper.
 */
package app.callback.healthy;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HealthyReportActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.ReportListRes;
import retrofit2.Call;

public class HealthyReportLoadCallback extends BaseCallback<ReportListRes> {

    public final HealthyReportActivity activity;

    public HealthyReportLoadCallback(HealthyReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ReportListRes>> call, BaseResponse<ReportListRes> response) {
        if (response.code == 200) {
            // The list is replaced rather than appended, so the adapter ends up holding exactly
            // what this reply returned.
            activity.adapter.reports = response.data.list;
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<ReportListRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // hideLoading calls reloadReport on the activity.
        HealthyReportActivity.reloadReport(activity);
    }
}
