package app.order.callback;

import android.content.Context;

import com.zalrelio.app.activity.orderActivity.MallOrderPageActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.BaseResponse;

import app.network.BaseCallback;

/**
 * Fills the order page's address fields from a loaded address.
 */
public class AddressLoadCallback extends BaseCallback<AddressManageItemRes> {
    public AddressLoadCallback(MallOrderPageActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final MallOrderPageActivity activity;

    @Override
    public void onSuccess(l.b_2<BaseResponse<AddressManageItemRes>> call, BaseResponse<AddressManageItemRes> response) {
        if (response.code == 200) {
            // On code 200 the address is stored before the text views are filled. Region and
            // detailAddress are joined with no separator: "A" + "B" shows "AB". Other codes keep
            // the previous address.
            this.activity.address = response.data;
            this.activity.addressText.setText(this.activity.address.region + this.activity.address.detailAddress);
            this.activity.phoneText.setText(this.activity.address.phoneNumber);
            this.activity.nameText.setText(this.activity.address.name);
        } else {
            this.activity.showToast(response.message);
        }
    }

    @Override
    public void hideLoading() {
        MallOrderPageActivity.reloadCart(this.activity);
    }

    @Override
    public void onError(l.b_2<BaseResponse<AddressManageItemRes>> call, Throwable t) {
    }
}
