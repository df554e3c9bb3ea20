/*
 * Appends one server response's brand list to BrandListActivity's MallBrandAdapter and redraws the
 * list. Non-200 codes toast the server message, and network errors toast the exception message.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.activity.BrandListActivity;
import com.zalrelio.app.adapter.MallBrandAdapter;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.BrandItem;
import com.zalrelio.app.network.beans.MallBrandListRes;

import java.util.List;

import retrofit2.Call;

public class BrandListCallback extends BaseCallback<MallBrandListRes> {

    public final BrandListActivity activity;

    public BrandListCallback(BrandListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        BrandListActivity.hideLoading(activity);
    }

    @Override
    public void onSuccess(Call<BaseResponse<MallBrandListRes>> call, BaseResponse<MallBrandListRes> response) {
        if (response.code == 200) {
            MallBrandAdapter adapter = activity.brandAdapter;
            // response.data is read only under code 200; a null data or list here would throw
            // before anything is added.
            List<BrandItem> list = response.data.list;
            // addAll appends rather than replacing, so a second successful response puts its
            // brands after the first.
            adapter.brands.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallBrandListRes>> call, Throwable t) {
        // The raw exception message is shown here, unlike the fixed text that the address
        // callbacks use.
        activity.showToast(t.getMessage());
    }
}
