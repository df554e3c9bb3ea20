/*
 * Clears a product's collected mark after the server confirms it, updating
 * MallProductDetailActivity's icon and collectStatus.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import retrofit2.Call;

public class ProductUncollectCallback extends BaseCallback<EmptyRes> {

    public final MallProductDetailActivity activity;

    public ProductUncollectCallback(MallProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // Only code 200 takes effect. Other codes and network errors show nothing and leave the
        // product still marked as collected.
        if (response.code == 200) {
            activity.collectIcon.setImageResource(R.drawable.collect_normal);
            // Setting 0 puts the product back in the state ProductDetailCallback treats as not
            // collected.
            activity.collectStatus = 0;
        }
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

    }
}
