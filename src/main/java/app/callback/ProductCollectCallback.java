/*
 * Marks a product as collected after the server confirms it, updating MallProductDetailActivity's
 * icon and collectStatus.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import retrofit2.Call;

public class ProductCollectCallback extends BaseCallback<EmptyRes> {

    public final MallProductDetailActivity activity;

    public ProductCollectCallback(MallProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // Only code 200 changes anything. Other codes, and errors in onError, leave the icon and
        // collectStatus as they were and show nothing.
        if (response.code == 200) {
            activity.showToast("收藏成功");
            activity.collectIcon.setImageResource(R.drawable.collect_checked);
            // The value 1 matches the status that ProductDetailCallback treats as collected when
            // it loads the product.
            activity.collectStatus = 1;
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }

}
