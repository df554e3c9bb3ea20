/*
 * Handles the reply to saving an edited report: code 200 shows a success toast, posts a
 * RefreshEvent with value 0 on the default EventBus for any subscribers and closes the edit
 * screen, while other codes show the server message.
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

public class ReportSaveCallback extends BaseCallback<EmptyRes> {

    public final EditReportActivity activity;

    public ReportSaveCallback(EditReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        if (response.code == 200) {
            activity.showToast("上传成功");
            // The RefreshEvent(0) event and finish happen only on code 200. On any other code the
            // screen stays open with the server message.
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
        // The edit screen's loading dialog is closed through its static dismissLoadingDialog
        // helper.
        EditReportActivity.dismissLoadingDialog(activity);
    }
}
