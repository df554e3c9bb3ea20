/*
 * Reports the result of adding the product to the cart from MallProductDetailActivity.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;

import retrofit2.Call;

public class ProductDetailAddCallback extends BaseCallback<EmptyRes> {

    public final MallProductDetailActivity activity;

    public ProductDetailAddCallback(MallProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.dismissDialog();
        // The add-to-cart text is made clickable again here, alongside hiding the dialog.
        activity.addToCartText.setClickable(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
        // The server's message is shown for every code, with no check for success.
        activity.showToast(response.message);
    }

    @Override
    public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {
        // toString() shows the exception class as well as its message.
        activity.showToast(t.toString());
    }
}
