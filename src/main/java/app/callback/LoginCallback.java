/*
 * Handles the password-login reply for LoginActivity. A body with code 200 stores the login token
 * and user details in the activity's preferences, then opens MainActivity and closes the login
 * screen. A missing body becomes an HttpException sent through onFailure, and other codes toast
 * the server message.
 */
package app.callback;

import app.pay.ToastUtil;
import com.zalrelio.app.activity.LoginActivity;
import com.zalrelio.app.activity.MainActivity;
import com.zalrelio.app.network.beans.LoginRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginRes> {

    public final LoginActivity activity;

    @Override
    public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
        // The dialog is dismissed before the body is checked, so every response path closes it.
        activity.dismissDialog();
        LoginRes res = response.body();
        // An HTTP error status has no body: it is a failure.
        if (res == null) {
            // onFailure calls dismissDialog a second time on this path.
            onFailure(call, new HttpException(response));
            return;
        }
        if (res.code == 200) {
            // tokenHead and token are stored joined with no separator, so a head H and a token T
            // are saved as "HT" under login_token. apply() writes asynchronously.
            activity.preferences.edit()
                    .putString("login_token", res.data.tokenHead + res.data.token)
                    .putBoolean("login_state", true)
                    .putString("user_number", res.data.phone)
                    .putString("user_name", res.data.username)
                    .putString("nick_name", res.data.nickname)
                    .apply();
            // The preferences are written before the main screen opens, so that screen can read
            // them.
            activity.openActivity(MainActivity.class);
            activity.finish();
        } else {
            activity.showToast(res.message);
        }
    }

    @Override
    public void onFailure(Call<LoginRes> call, Throwable t) {
        activity.dismissDialog();
        // The error toast is tagged with the activity's className.
        ToastUtil.showMessage(activity.className, t.getMessage());
    }

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
