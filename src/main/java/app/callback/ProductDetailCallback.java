/*
 * Fills MallProductDetailActivity with a product fetched from the server. On code 200 it stores
 * the product, loads its detail HTML into the WebView, enables the collect button, sets the
 * collect icon from the server status, and fills the price, name and picture banner. Non-200 codes
 * and network errors become toasts. The collectStatus it sets is later changed by
 * ProductCollectCallback and ProductUncollectCallback.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.adapter.HomeBannerStringAdapter;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallProductRes;
import com.youth.banner.indicator.CircleIndicator;

import retrofit2.Call;

public class ProductDetailCallback extends BaseCallback<MallProductRes> {

    public final MallProductDetailActivity activity;

    public ProductDetailCallback(MallProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(Call<BaseResponse<MallProductRes>> call, BaseResponse<MallProductRes> response) {
        if (response.code == 200) {
            activity.product = response.data;
            activity.detailWebView.loadUrl(response.data.detailHtmlURL);
            // The collect layout gets its click handler only after the product has loaded, so a
            // tap before then does not reach the activity's onClick.
            activity.collectLayout.setOnClickListener(activity);
            activity.collectStatus = response.data.collectStatus;
            // Only status 1 shows the checked icon; any other value, including 0, shows the normal
            // icon.
            if (activity.collectStatus == 1) {
                activity.collectIcon.setImageResource(R.drawable.collect_checked);
            } else {
                activity.collectIcon.setImageResource(R.drawable.collect_normal);
            }
            // The price goes through the rmb_X format string instead of being set as raw text.
            activity.priceText.setText(activity.getString(R.string.rmb_X, response.data.price));
            activity.nameText.setText(response.data.name);
            // The banner is built from the product's lbPics list, with a circle indicator, and
            // starts cycling right away.
            activity.banner.setAdapter(new HomeBannerStringAdapter(activity, response.data.lbPics));
            activity.banner.setIndicator(new CircleIndicator(activity));
            activity.banner.start();
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallProductRes>> call, Throwable t) {
        activity.showToast(t.getMessage());
    }
}
