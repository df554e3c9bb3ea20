/*
 * Handles the reply to an address request for the order page. On success it stores the address on
 * MallOrderPageActivity and fills in the receiver's address, phone and name. Otherwise it shows
 * the server message.
 */
package app.order.callback;

import android.content.Context;

import com.zalrelio.app.activity.orderActivity.MallOrderPageActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.BaseResponse;

import app.network.BaseCallback;

import retrofit2.Call;

public class AddressLoadCallback extends BaseCallback<AddressManageItemRes> {
    public AddressLoadCallback(MallOrderPageActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    public final MallOrderPageActivity activity;

    @Override
    public void onSuccess(Call<BaseResponse<AddressManageItemRes>> call, BaseResponse<AddressManageItemRes> response) {
        // Only code 200 counts as success, and response.data must then be non-null because its
        // fields are read. The address text joins region and detailAddress with no separator, so
        // "X" and "12" give "X12".
        if (response.code == 200) {
            this.activity.selectedAddress = response.data;
            this.activity.addressText.setText(this.activity.selectedAddress.region + this.activity.selectedAddress.detailAddress);
            this.activity.phoneText.setText(this.activity.selectedAddress.phoneNumber);
            this.activity.receiverName.setText(this.activity.selectedAddress.name);
        } else {
            this.activity.showToast(response.message);
        }
    }

    @Override
    public void hideLoading() {
        MallOrderPageActivity.reloadCart(this.activity);
    }

    @Override
    public void onError(Call<BaseResponse<AddressManageItemRes>> call, Throwable t) {
    }
}
