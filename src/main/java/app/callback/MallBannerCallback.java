/*
 * Handles the banner list response for the mall home screen, which is a MallHomeFragment. On code
 * 200 it sets a new HomeBannerAdapter built from the returned list on the fragment's banner;
 * otherwise it toasts the server message. Errors and the end of loading are ignored.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.HomeBannerAdapter;
import com.zalrelio.app.fragment.MallHomeFragment;
import com.zalrelio.app.network.beans.BannerListRes;
import com.zalrelio.app.network.beans.BaseResponse;
import retrofit2.Call;

public class MallBannerCallback extends BaseCallback<BannerListRes> {
    public final MallHomeFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<BannerListRes>> call, BaseResponse<BannerListRes> response) {
        if (response.code == 200) {
            // A new adapter is made on every successful response rather than filling an existing
            // one.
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

    public MallBannerCallback(MallHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
