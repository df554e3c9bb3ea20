/*
 * Handles the home banner list response for a HomeFragment. On code 200 it gives the returned list
 * to the fragment's banner view through a new HomeBannerAdapter; on any other code it shows the
 * server message as a toast. Errors and the end of loading do nothing.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.HomeBannerAdapter;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.network.beans.BannerListRes;
import com.zalrelio.app.network.beans.BaseResponse;
import retrofit2.Call;

public class BannerCallback extends BaseCallback<BannerListRes> {
    public final HomeFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<BannerListRes>> call, BaseResponse<BannerListRes> response) {
        // Only code 200 counts as success, so any other value, including other 2xx codes, takes
        // the toast branch.
        if (response.code == 200) {
            fragment.banner.setAdapter(new HomeBannerAdapter(fragment.getContext(), response.data.list));
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<BannerListRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {

    }

    public BannerCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
