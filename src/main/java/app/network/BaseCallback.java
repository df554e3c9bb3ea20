/*
 * Adapts a Retrofit callback for BaseResponse payloads: a subclass supplies onSuccess, onError and
 * hideLoading, and the base class drops any result whose context is gone. A body code of 401 sends
 * the user to VerifyCodeLoginActivity and closes every activity via AppManager instead of calling
 * onSuccess. A non-2xx HTTP response is only logged, so neither subclass callback runs.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.VerifyCodeLoginActivity;
import com.zalrelio.app.network.beans.BaseResponse;

import java.lang.ref.SoftReference;

import app.pay.AppManager;
import app.pay.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<BaseResponse<T>> {

    public SoftReference<Context> contextRef;
    public String tag = "HYKNCallBack";

    public abstract void onSuccess(Call<BaseResponse<T>> call, BaseResponse<T> response);

    public abstract void onError(Call<BaseResponse<T>> call, Throwable throwable);


    public BaseCallback(Context context) {
        // Held softly so a pending request does not keep a closed screen alive; once the reference
        // is cleared, isActivityGone reports true.
        contextRef = new SoftReference<>(context);
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (isActivityGone()) {
            // Returns before hideLoading, so a discarded result leaves the loading state
            // untouched.
            return;
        }

        hideLoading();
        try {
            if (response.isSuccessful()) {
                if (response.body().code == 401) {
                    Context context = contextRef.get();
                    Intent intent = new Intent(context, VerifyCodeLoginActivity.class);
                    context.startActivity(intent);
                    if (context instanceof AppCompatActivity) {
                        ((AppCompatActivity) context).overridePendingTransition(
                                R.anim.hold,
                                R.anim.zoom_in_exit);
                    }
                    AppManager.finishAllActivities();
                } else {
                    onSuccess(call, response.body());
                }
            } else {
                ToastUtil.logE(tag, "isSuccessful返回false");
            }
        } catch (Exception e) {
            // Any exception thrown inside the try block, including one from onSuccess or from a
            // null body, is logged and swallowed.
            ToastUtil.logE(tag, "Exception--" + e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable throwable) {
        if (isActivityGone()) {
            return;
        }
        ToastUtil.logE(tag, "onFailure" + throwable.toString());
        onError(call, throwable);

        // Unlike onResponse, hideLoading runs after the subclass callback.
        hideLoading();
    }

    public abstract void hideLoading();

    public final boolean isActivityGone() {
        Context context = contextRef.get();

        if (context != null) {
            Activity activity;
            if (AppCompatActivity.class.isInstance(context)) {
                activity = (AppCompatActivity) context;
            } else if (Activity.class.isInstance(context)) {
                activity = (Activity) context;
            } else {
                // A non-Activity context, such as an application context, is never treated as
                // gone.
                return false;
            }

            return activity.isFinishing();
        }

        return true;
    }
}
