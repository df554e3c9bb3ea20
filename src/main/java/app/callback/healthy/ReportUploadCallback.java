/*
 * Handles the reply to uploading a report from the edit screen: code 200 shows a success toast,
 * posts a RefreshEvent with value 0 on the default EventBus for any subscribers and closes the
 * screen, while other codes show the server message instead.
 */
package app.callback.healthy;

import android.content.Context;
import app.model.RefreshEvent;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.EditReportActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public class ReportUploadCallback extends BaseCallback<EmptyRes> {

    public final EditReportActivity activity;

    public ReportUploadCallback(EditReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            activity.showToast("上传成功");
            // The RefreshEvent(0) event is posted, and the screen finished, only on code 200. Other
            // codes keep the screen open and show the server message.
            EventBus.getDefault().post(new RefreshEvent(0));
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
        // The loading dialog is closed through the edit screen's hideLoadingDialog helper.
        EditReportActivity.hideLoadingDialog(activity);
    }
}
