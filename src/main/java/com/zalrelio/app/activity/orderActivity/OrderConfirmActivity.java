/*
 * Confirms a new mall order built from the cart items passed in the order_item_list extra.
 * setupContent, called from the base initData, registers with EventBus, loads the default address,
 * shows the totals passed in the intent and lists the items. The commit button posts the items,
 * the remark and the selected address id to createOrder through OrderCreateCallback, and the
 * address area opens the address picker. A PayResultEvent always ends the page by opening
 * MallOrderActivity, posting OrderFinishEvent and finishing. An OrderFinishEvent alone also
 * finishes it.
 */
package com.zalrelio.app.activity.orderActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.order.callback.AddressLoadCallback;
import app.order.callback.OrderCreateCallback;
import app.model.OrderFinishEvent;
import app.model.PayResultEvent;
import app.network.BaseCallback;

import app.util.EditTextUtil;

import com.google.gson.Gson;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.PostOrderCreateBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends MallOrderPageActivity {

    public Button commitButton;
    public TextView totalQuantityText;
    public TextView totalPriceText;
    public ArrayList<MallCartItemRes> cartItems;
    public long orderId = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comfirm;
    }

    @Override
    public void setupContent() {
        // Registered in setupContent, which the base initData calls; onDestroy unregisters.
        EventBus.getDefault().register(this);
        String title = getString(R.string.order);
        pageHead.setPageTitle(title);
        cartItems = (ArrayList<MallCartItemRes>) intent.getSerializableExtra("order_item_list");
        totalAmountText = findViewById(R.id.order_confirm_total_amount);
        commitButton = findViewById(R.id.bt_commit_order);
        commitButton.setOnClickListener(this);
        totalQuantityText = findViewById(R.id.tv_total_amount);
        totalPriceText = findViewById(R.id.tv_total_price);
        loadingDialog.show();
        // Loads the default address. The commit step reads selectedAddress, so this load or the
        // address picker must set it first.
        ApiClient.getApiService().getDefaultAddress(token).enqueue(new AddressLoadCallback(this, this));

        addressArea.setOnClickListener(this);
        remarkLayout.setVisibility(View.VISIBLE);
        // The totals and the item list are shown only when cart items were passed.
        if (cartItems != null) {
            // 1000 and 1 are used when the total extras are absent.
            double totalPrice = intent.getDoubleExtra("order_total_amount", 1000);
            int totalQuantity = intent.getIntExtra("order_total_quantity", 1);
            totalAmountText.setText(getString(R.string.rmb_X, totalPrice));
            totalPriceText.setText(getString(R.string.rmb_X, totalPrice));
            totalQuantityText.setText(getString(R.string.rmb_X, totalPrice));
            totalQuantityText.setText(getString(R.string.total_quantity, totalQuantity));
            orderRecycler.setLayoutManager(new LinearLayoutManager(this));
            OrderChildAdapter adapter = new OrderChildAdapter(this, cartItems);
            orderRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_commit_order) {
            String remark = EditTextUtil.getText(remarkEdit);
            PostOrderCreateBean bean = new PostOrderCreateBean();
            // The cart items are sent as they are, in the order they were passed.
            bean.omsOrderProductQueryParamList = cartItems;
            bean.note = remark;
            bean.receiveAddressId = selectedAddress.id;

            Gson gson = new Gson();
            String json = gson.toJson(bean);
            // OkHttp's RequestBody.create(MediaType, String) encodes the JSON as UTF-8, following
            // the charset in the media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            loadingDialog.show();

            ApiClient.getApiService().createOrder(token, requestBody)
                    .enqueue(new OrderCreateCallback(this, this));
        } else if (id == R.id.rl_address_area) {
            openAddressList();
        }
    }

    /**
     * Only dismisses the dialog.
     */
    public static void closeLoading(OrderConfirmActivity activity) {
        activity.dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        int value = event.value;
        if (value == 0) {
            // Queries the pay status for orderId, which starts at -1. The response is discarded,
            // since all three callback overrides are empty, hideLoading included.
            ApiClient.getApiService().queryPayStatus(token, orderId)
                    .enqueue(new BaseCallback<EmptyRes>(this) {
                        @Override
                        public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> body) {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        @Override
                        public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

                        }
                    });
        } else if (value == -4) {
            showToast(getString(R.string.WX_not_installed));
        }
        // These three steps run for every value, so the page always closes after a pay result.
        openActivity(MallOrderActivity.class);
        // Also reaches this activity's own OrderFinishEvent handler, since it is still registered.
        EventBus.getDefault().post(new OrderFinishEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OrderFinishEvent event) {
        // Closes this page when any OrderFinishEvent arrives, including the one posted above.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
