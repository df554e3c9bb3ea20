/*
 * Shows one mall order and the actions its status allows, and carries out those actions.
 * showOrderItem fills the order views from the inherited order data and makes buttons visible by
 * status. onClick sends each button to a toast, a popup, an API call or the refund screen. Tapping
 * pay opens a pay-way popup, and onStateChanged turns a chosen pay state into a payOrder request;
 * the pay result comes back as a PayResultEvent on the main thread. The activity registers with
 * EventBus in setupContent and unregisters in onDestroy, so pay results reach it only while it is
 * alive.
 */
package com.zalrelio.app.activity.orderActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.PayResultEvent;
import app.network.BaseCallback;
import app.order.callback.MallOrderPageEmptyCallback;
import app.order.callback.MallOrderRefreshCallback;
import app.pay.PayHelper;
import app.pay.WxPayCallback;
import app.popup.PayWayPopup;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;

import app.api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 订单中心/订单详情
 */
public class OrderDetailActivity extends MallOrderPageActivity {
    /**
     * Action buttons whose visibility showOrderItem sets by order status; it only ever sets them
     * VISIBLE and never hides one.
     */
    public Button btnPayOrder;
    public Button btnRefund;
    public Button btnPostSaleApply;
    public Button btnModifyAddress;
    public Button btnRemindDelivery;
    public Button btnCheckDelivery;
    public Button btnReceivedConfirm;
    public Button btnDeleteOrder;

    public RelativeLayout rlPayAmount;
    public RelativeLayout rlDelivery;
    public TextView tvPayAmount;
    public TextView tvPaymentState;
    public TextView tvOrderId;
    public TextView tvOrderDate;
    public TextView tvOrderPayMethod;
    // 显示备注
    public TextView tvOrderNote;

    /**
     * Paid amount copied from the order in showOrderItem and used for the pending-payment amount
     * text.
     */
    public double amountPaid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setupContent() {
        // Registration must happen before a pay result is posted, and it is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        btnPayOrder = findViewById(R.id.btn_pay_order);
        btnRefund = findViewById(R.id.btn_refund);
        btnPostSaleApply = findViewById(R.id.btn_post_sale_apply);
        btnModifyAddress = findViewById(R.id.btn_modify_address);
        btnRemindDelivery = findViewById(R.id.btn_remind_delivery);
        btnDeleteOrder = findViewById(R.id.btn_delete_order);
        btnCheckDelivery = findViewById(R.id.btn_check_delivery);
        btnReceivedConfirm = findViewById(R.id.btn_received_confirm);

        tvPayAmount = findViewById(R.id.tv_pay_amount);
        tvPaymentState = findViewById(R.id.tv_payment_state);
        tvOrderId = findViewById(R.id.tv_order_id);
        tvOrderDate = findViewById(R.id.tv_order_date);
        tvOrderPayMethod = findViewById(R.id.tv_order_pay_method);
        tvOrderNote = findViewById(R.id.tv_order_note);
        TextView tvDeliveryState = findViewById(R.id.tv_delivery_state);
        TextView tvDeliveryDetail = findViewById(R.id.tv_delivery_detail);

        rlPayAmount = findViewById(R.id.rl_pay_amount);
        rlDelivery = findViewById(R.id.rl_delivery);


        // The activity itself is the click listener for every button and area, and onClick
        // dispatches on the view id.
        btnPayOrder.setOnClickListener(this);
        btnModifyAddress.setOnClickListener(this);

        btnRemindDelivery.setOnClickListener(this);
        btnDeleteOrder.setOnClickListener(this);
        btnCheckDelivery.setOnClickListener(this);
        btnReceivedConfirm.setOnClickListener(this);

        btnPostSaleApply.setOnClickListener(this);
        btnRefund.setOnClickListener(this);

        rlDelivery.setOnClickListener(this);
        // addressArea comes from the parent page; tapping it opens the address list, the same as
        // btn_modify_address.
        addressArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_order:
                // 半透明背景并居中显示支付方式弹窗
                PayWayPopup popup = payWayPopup;
                // getAttributes returns the window's parameters, and the alpha change takes effect
                // only once setAttributes is called with them.
                WindowManager.LayoutParams attributes = popup.activity.getWindow().getAttributes();
                attributes.alpha = 0.5F;
                popup.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                popup.activity.getWindow().setAttributes(attributes);
                // Anchored to the decor view so the popup is centred on the whole window.
                popup.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_modify_address:
                openAddressList();
                break;
            case R.id.btn_remind_delivery:
                showToast("提醒发货");
                break;
            case R.id.btn_delete_order:
                // 删除订单
                MallOrderItemRes item = orderItem;
                // The dialog is shown before cancelOrder runs; the callback gets this activity
                // both as context and as listener.
                loadingDialog.show();
                ApiClient.getApiService().cancelOrder(token, item.id).enqueue(new MallOrderPageEmptyCallback(this, this));
                break;
            case R.id.btn_check_delivery:
                showToast("查看物流");
                break;
            case R.id.btn_received_confirm:
                showToast("确认收货");
                break;
            case R.id.btn_post_sale_apply:
                showToast("申请售后");
                break;
            case R.id.btn_refund:
                Intent intent = new Intent(this, OrderRefundActivity.class);
                // The refund page receives the order id under the order_item_id extra, so the key
                // here must match where it is read.
                intent.putExtra("order_item_id", orderItem.id);
                startActivity(intent);
                break;
            case R.id.rl_delivery:
                showToast("查看物流");
                break;
            case R.id.rl_address_area:
                openAddressList();
                break;
        }
    }

    @Override
    public void onStateChanged(int state) {
        // State 2 takes the WeChat path and state 1 only shows a not-ready toast; any other value
        // does nothing.
        if (state == 2) {
            // 微信支付
            PayHelper payHelper = new PayHelper(this);
            long id = orderItem.id;
            payHelper.loadingDialog.show();
            // The token is read from the app's private shared preferences under login_token,
            // defaulting to an empty string, instead of from the inherited token field.
            String loginToken = payHelper.context.getSharedPreferences("com.zalrelio.app", MODE_PRIVATE).getString("login_token", "");
            // The pay method argument 2 is the same value as the WeChat state; WxPayCallback
            // handles the server reply together with the helper.
            ApiClient.getApiService().payOrder(loginToken, id, 2).enqueue(new WxPayCallback(payHelper, payHelper.context));
        } else if (state == 1) {
            showToast("支付宝支付正在开发中...");
        }

    }

    @Override
    public void showOrderItem(MallOrderItemRes item) {
        // Amount and status come from the item argument, while the views below read the inherited
        // orderItem field, so both must hold the same order.
        amountPaid = item.payAmount;
        int state = item.status;
        // The layout manager and adapter are rebuilt on every call, so a repeated load replaces
        // the item list instead of appending to it.
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        OrderChildAdapter adapter = new OrderChildAdapter(this, orderItem.omsOrderItemParamList);
        orderRecycler.setAdapter(adapter);

        receiverName.setText(orderItem.addressInfo.name);
        phoneText.setText(orderItem.addressInfo.phoneNumber);
        // The parts are joined with no separator, so province, city, region and street run
        // straight together.
        addressText.setText(orderItem.addressInfo.province + orderItem.addressInfo.city + orderItem.addressInfo.region + orderItem.addressInfo.detailAddress);
        tvOrderId.setText(Long.toString(orderItem.id));
        tvOrderDate.setText("20210321 13:30");
        tvOrderPayMethod.setText("微信支付");
        // A null or empty note falls back to the no-remark string, because TextUtils.isEmpty
        // treats both alike.
        tvOrderNote.setText(TextUtils.isEmpty(orderItem.note) ? getString(R.string.no_remark) : orderItem.note);

        // Statuses 0 to 3 each pick a title and a set of visible views; any other status leaves
        // only the common fields filled in.
        if (state == 0) {
            // 待付款
            String tite = getString(R.string.pending_payment);
            pageHead.setPageTitle(tite);
            rlPayAmount.setVisibility(View.VISIBLE);
            tvPayAmount.setText(getString(R.string.rmb_X, amountPaid));
            tvPaymentState.setText(getString(R.string.payment_needed));
            btnModifyAddress.setVisibility(View.VISIBLE);
            btnDeleteOrder.setVisibility(View.VISIBLE);
            btnPayOrder.setVisibility(View.VISIBLE);

        } else if (state == 1) {
            // 待发货
            String tite = getString(R.string.pending_delivery);
            pageHead.setPageTitle(tite);
            orderStateText.setVisibility(View.VISIBLE);
            orderStateText.setText(getString(R.string.delivery_waiting));
            btnModifyAddress.setVisibility(View.VISIBLE);
            btnRemindDelivery.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            // 待收货
            String tite = getString(R.string.pending_receive);
            pageHead.setPageTitle(tite);
            rlDelivery.setVisibility(View.VISIBLE);
            tvPaymentState.setVisibility(View.VISIBLE);
            btnReceivedConfirm.setVisibility(View.VISIBLE);
            // Here the amount comes straight from orderItem instead of amountPaid; both hold the
            // same payAmount at this point.
            tvPayAmount.setText(getString(R.string.rmb_X, orderItem.payAmount));
            tvPaymentState.setText(getString(R.string.payment_exact));
        } else if (state == 3) {
            String tite = getString(R.string.order);
            pageHead.setPageTitle(tite);

            // Status 3 shows only the after-sale button.
            btnPostSaleApply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepareData() {
        // Shows the address-changed toast and takes no data.
        showToast("修改地址成功");
    }

    @Override
    public void showAddress(AddressManageItemRes item) {
        // The parent handles the chosen address first; a request is then sent only when its id
        // differs from the order's current address, so picking the same address sends nothing.
        super.showAddress(item);
        if (orderItem.addressInfo.id == item.id) {
            return;
        }

        long order = orderItem.id;
        long addr = item.id;
        loadingDialog.show();
        // MallOrderRefreshCallback gets this activity as context and as listener, so it can act on
        // the update result.
        ApiClient.getApiService().updateReceiveAddress(token, order, addr).enqueue(new MallOrderRefreshCallback(this, this));
    }

    @Override
    public void onSubmitDone() {
        // Closes the detail screen once a submit completes.
        finish();
    }


    /**
     * Runs on the main thread whatever thread posted the event, and only while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        int errCode = event.value;
        // An event value of 0 starts a pay-status query whose callback overrides, hideLoading
        // included, do nothing.
        if (errCode == 0) {
            ApiClient.getApiService().queryPayStatus(token, orderItem.id).enqueue(new BaseCallback<EmptyRes>(this) {
                @Override
                public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

                }
            });
        }
        // The screen closes on every pay result, success or not, without waiting for the query.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in setupContent; without it EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
