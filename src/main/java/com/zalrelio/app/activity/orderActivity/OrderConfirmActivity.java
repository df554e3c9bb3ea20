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

import b.b.a.a.a;
import b.g.b.k_2;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.PostOrderCreateBean;

import i.e0;
import i.v;

import java.util.ArrayList;

import k.a.a.c;

import k.a.a.m;

import retrofit2.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation page built from the cart items passed as "order_item_list".
 */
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
        // Registered here because the base initData calls setupContent. Unregistered in onDestroy.
        c.b().b(this);
        String title = getString(R.string.order);
        pageHead.setPageTitle(title);
        cartItems = (ArrayList<MallCartItemRes>) intent.getSerializableExtra("order_item_list");
        totalAmountText = findViewById(R.id.order_confirm_total_amount);
        commitButton = findViewById(R.id.bt_commit_order);
        commitButton.setOnClickListener(this);
        totalQuantityText = findViewById(R.id.tv_total_amount);
        totalPriceText = findViewById(R.id.tv_total_price);
        loadingDialog.show();
        // Loads the address list. The commit step reads selectedAddress, so this load or the
        // address picker must set it first.
        ApiClient.getApiService().getAddressList(token).a(new AddressLoadCallback(this, this));

        addressArea.setOnClickListener(this);
        remarkLayout.setVisibility(View.VISIBLE);
        if (cartItems != null) {
            // If the extras are missing, the defaults 1000 and 1 are shown.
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
            String remark = a.a(remarkEdit);
            PostOrderCreateBean bean = new PostOrderCreateBean();
            bean.omsOrderProductQueryParamList = cartItems;
            bean.note = remark;
            // selectedAddress has to be non-null by this point.
            bean.receiveAddressId = selectedAddress.id;

            // The note comes from the remark field. Cart items are sent exactly as they were
            // received.
            k_2 gson = new k_2();
            String json = gson.a(bean);
            e0 requestBody = e0.a(v.b("application/json; charset=utf-8"), json);
            loadingDialog.show();

            ApiClient.getApiService().createOrder(token, requestBody)
                    .a(new OrderCreateCallback(this, this));
        } else if (id == R.id.rl_address_area) {
            openAddressList();
        }
    }

    public static void closeLoading(OrderConfirmActivity activity) {
        activity.dismissDialog();
    }

    @m(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent box) {
        // Value 0 reports the order as paid using orderId. The callback ignores success, error and
        // loading.
        int value = box.value;
        if (value == 0) {
            ApiClient.getApiService().notifyOrderPaid(token, orderId)
                    .a(new BaseCallback<EmptyRes>(this) {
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
            openActivity(MallOrderActivity.class);
            finish();
        } else if (value == -4) {
            showToast(getString(R.string.WX_not_installed));
        }
        // Runs for every value, including 0 and -4. It opens the order list, posts
        // OrderFinishEvent and closes this page.
        openActivity(MallOrderActivity.class);
        c.b().a(new OrderFinishEvent());
        finish();
    }

    @m(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OrderFinishEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c.b().c(this);
    }
}
