package app.callback.healthy;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.healthy.HealthyHistoryActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.HMSHealthHistoryVo;
import retrofit2.Call;

/**
 * Fills the history adapter from one server reply that carries surgery, allergy and family
 * histories together. The activity's historyType picks which of the three lists is shown, and the
 * adapter's items are swapped and refreshed; a non-200 code shows the server message instead.
 */
public class HealthyHistoryLoadCallback extends BaseCallback<HMSHealthHistoryVo> {

    public final HealthyHistoryActivity activity;

    public HealthyHistoryLoadCallback(HealthyHistoryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<HMSHealthHistoryVo>> call, BaseResponse<HMSHealthHistoryVo> response) {
        if (response.code == 200) {
            // Only the list for the current type is used; the other two lists in the same reply
            // are ignored.
            switch (activity.historyType) {
                case SURGERY: {
                    // items is replaced, not appended, so every load shows that type's full list
                    // from this reply.
                    activity.adapter.items = response.data.surgeryHistories;
                    activity.adapter.notifyDataSetChanged();
                    break;
                }
                case ALLERGIC: {
                    activity.adapter.items = response.data.allergyHistories;
                    activity.adapter.notifyDataSetChanged();
                    break;
                }
                case FAMILY_DISEASE: {
                    activity.adapter.items = response.data.familyHistories;
                    activity.adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<HMSHealthHistoryVo>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        // hideLoading calls the activity's refreshHistory helper.
        HealthyHistoryActivity.refreshHistory(activity);
    }
}
