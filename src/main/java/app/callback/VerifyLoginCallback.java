/*
 * Handles the verification-code login reply for VerifyCodeLoginActivity. A body with code 200
 * stores the joined token and user details in the activity's preferences, then opens MainActivity_
 * and finishes. A missing body is turned into an HttpException for onFailure, and other codes
 * toast the server message.
 */
package app.callback;

import app.pay.ToastUtil;
import com.zalrelio.app.activity.MainActivity_;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;
import com.zalrelio.app.network.beans.LoginRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class VerifyLoginCallback implements Callback<LoginRes> {

    public final VerifyCodeLoginActivity activity;

    @Override
    public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
        // This runs for every response before the body is examined.
        VerifyCodeLoginActivity.dismissPrivacyDialog(activity);
        LoginRes res = response.body();
        // An HTTP error status has no body: it is a failure.
        if (res == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        if (res.code == 200) {
            // The preferences keys and values match those LoginCallback writes, so both login
            // paths leave the same stored state.
            activity.preferences.edit()
                    .putString("login_token", res.data.tokenHead + res.data.token)
                    .putBoolean("login_state", true)
                    .putString("user_number", res.data.phone)
                    .putString("user_name", res.data.username)
                    .putString("nick_name", res.data.nickname)
                    .apply();

            activity.openActivity(MainActivity_.class);
            activity.finish();
        } else {
            activity.showToast(res.message);
        }
    }

    @Override
    public void onFailure(Call<LoginRes> call, Throwable t) {
        // The failure path calls hideLoading, while the response path calls dismissPrivacyDialog.
        VerifyCodeLoginActivity.hideLoading(activity);
        ToastUtil.showError(activity.className, t.toString());
    }

    public VerifyLoginCallback(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
