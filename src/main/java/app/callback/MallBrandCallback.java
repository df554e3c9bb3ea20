/*
 * Handles the brand list response for MallHomeFragment. On code 200 it appends the returned brands
 * to the fragment's brandAdapter and redraws the whole list; on any other code it toasts the
 * server message. Errors and the end of loading do nothing.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.MallBrandAdapter;
import com.zalrelio.app.fragment.MallHomeFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.BrandItem;
import com.zalrelio.app.network.beans.MallBrandListRes;
import retrofit2.Call;

import java.util.List;

public class MallBrandCallback extends BaseCallback<MallBrandListRes> {
    public final MallHomeFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<MallBrandListRes>> call, BaseResponse<MallBrandListRes> response) {
        if (response.code == 200) {
            MallBrandAdapter adapter = fragment.brandAdapter;
            List<BrandItem> list = response.data.list;
            // Items are added after any already held. A caller that loads the brands again must
            // empty adapter.brands first, or entries appear twice.
            adapter.brands.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallBrandListRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {

    }

    public MallBrandCallback(MallHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
