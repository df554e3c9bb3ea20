/*
 * Handles the reply to a verification-code request on VerifyCodeLoginActivity. On code 200 it
 * toasts and starts a one-second countdown on the get-code button, kept in activity.disposable.
 * Other codes toast the server message. A missing body or a network failure re-enables the button
 * and shows the error.
 */
package app.callback;

import app.pay.ToastUtil;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;
import com.zalrelio.app.network.beans.EmptyRes;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class VerifyCodeRequestCallback implements Callback<EmptyRes> {

    public final VerifyCodeLoginActivity activity;

    @Override
    public void onResponse(Call<EmptyRes> call, Response<EmptyRes> response) {
        VerifyCodeLoginActivity.dismissProgress(activity);
        EmptyRes body = response.body();
        // An HTTP error status has no body: it is a failure.
        if (body == null) {
            // A response without a body goes through the same path as a network failure.
            onFailure(call, new HttpException(response));
            return;
        }
        if (body.code == 200) {
            // intervalRange(0, 59, 0, 1, SECONDS) emits 0 through 58, the first at once and then
            // one each second. VerifyCodeTickConsumer shows 59 down to 1, and
            // VerifyCodeResetAction restores the button on completion.
            activity.showToast(activity.getString(R.string.get_verify_code_success));
            // count down 59 seconds on the button, then make it clickable again
            activity.disposable = Flowable.intervalRange(0L, 59L, 0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new VerifyCodeTickConsumer(activity))
                    .doOnComplete(new VerifyCodeResetAction(activity))
                    .subscribe();
        } else {
            // On this path the button's clickable state is left as it was.
            activity.showToast(body.message);
        }
    }

    @Override
    public void onFailure(Call<EmptyRes> call, Throwable t) {
        VerifyCodeLoginActivity.dismissLoginDialog(activity);
        // The button is re-enabled so the user can request another code.
        activity.getCodeButton.setClickable(true);
        ToastUtil.showError(activity.className, t.toString());
    }

    public VerifyCodeRequestCallback(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
