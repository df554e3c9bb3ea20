/*
 * Receives a system parameter for HomeFragment and, on code 200, stores its value in the
 * fragment's pageUrl. Other codes show the server message as a toast. Errors and the end of
 * loading are ignored.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.SysParamItem;
import retrofit2.Call;

public class SysParamCallback extends BaseCallback<SysParamItem> {
    public final HomeFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<SysParamItem>> call, BaseResponse<SysParamItem> response) {
        if (response.code == 200) {
            // pageUrl keeps its earlier value if this request fails or has not returned yet.
            fragment.pageUrl = response.data.value;
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<SysParamItem>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {

    }

    public SysParamCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
