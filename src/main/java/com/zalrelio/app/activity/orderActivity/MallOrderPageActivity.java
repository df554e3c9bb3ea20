/*
 * Base for mall order pages that share one layout of order, address and remark views. initData
 * binds those views, creates the pay-way popup and lets the subclass fill the page in
 * setupContent. When an order_item_id extra is present, it then fetches that order's details
 * through MallOrderItemCallback. Choosing a pay way dismisses the popup and passes the choice to
 * onStateChanged. The address picker's result is kept in selectedAddress and shown, and the other
 * hooks are empty defaults for subclasses.
 */
package com.zalrelio.app.activity.orderActivity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.order.callback.MallOrderItemCallback;
import app.popup.PayWayPopup;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.AddressListActivity;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;

public abstract class MallOrderPageActivity extends BaseActivity {
    public Intent intent;
    public PayWayPopup payWayPopup;
    public MallOrderItemRes orderItem;
    public Button submitButton;
    public RecyclerView orderRecycler;
    public EditText remarkEdit;
    public RelativeLayout addressArea;
    public TextView receiverName;
    public TextView phoneText;
    public TextView addressText;
    public LinearLayout remarkLayout;
    public LinearLayout commitLayout;
    public TextView totalAmountText;
    public TextView orderStateText;
    public AddressManageItemRes selectedAddress;
    /**
     * Dismisses the popup before onStateChanged runs, so a subclass handler starts with the popup
     * closed.
     */
    public PayWayPopup.PayWayListener payWayListener = new PayWayPopup.PayWayListener() {
        @Override
        public void onConfirm(int payWay) {
            payWayPopup.dismiss();
            onStateChanged(payWay);
        }
    };

    @Override
    public void initData() {
        intent = getIntent();
        // -1 marks a missing extra; the detail request below runs only for another id.
        long orderId = intent.getLongExtra("order_item_id", -1);
        orderRecycler = findViewById(R.id.order_confirm_recycler);
        LinearLayout refundInfoLayout = findViewById(R.id.ll_refund_info);
        remarkLayout = findViewById(R.id.ll_remark);
        commitLayout = findViewById(R.id.ll_button_commit);
        remarkEdit = findViewById(R.id.order_confirm_et_remark);
        addressArea = findViewById(R.id.rl_address_area);
        receiverName = findViewById(R.id.tv_receive_name);
        phoneText = findViewById(R.id.tv_phone_number);
        addressText = findViewById(R.id.tv_address);
        orderStateText = findViewById(R.id.tv_order_state);
        submitButton = findViewById(R.id.bt_commit);
        payWayPopup = new PayWayPopup(this, this);
        // The listener is read here once, so a subclass must replace payWayListener before
        // initData runs.
        payWayPopup.listener = payWayListener;

        // Runs after all shared views are found and before the detail request, so subclasses can
        // use those views and intent here.
        setupContent();

        if (orderId != -1) {
            loadingDialog.show();
            ApiClient.getApiService().getOrderDetail(token, orderId).enqueue(new MallOrderItemCallback(this, this));
        }
    }

    public void onPrepareData() {
    }

    public abstract void setupContent();


    @Override
    public void initView() {

    }

    /**
     * Only dismisses the dialog; reloadOrderList, reloadCart and reloadOrderState do the same.
     */
    public static void reloadOrder(MallOrderPageActivity activity) {
        activity.dismissDialog();
    }

    public static void reloadOrderList(MallOrderPageActivity activity) {
        activity.dismissDialog();
    }

    public static void reloadCart(MallOrderPageActivity activity) {
        activity.dismissDialog();
    }

    public void openAddressList() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("address_list_type", 10);
        // Request code 202 is matched in onActivityResult, which stores and shows the chosen
        // address.
        startActivityForResult(intent, 202);
    }


    public void showAddress(AddressManageItemRes data) {
        receiverName.setText(data.name);
        phoneText.setText(data.phoneNumber);
        // The parts are joined with no separator: province "A", city "B", region "C" and detail
        // "D" give "ABCD".
        addressText.setText(data.province + data.city + data.region + data.detailAddress);
    }

    public void onStateChanged(int payWay) {
    }

    public void onSubmitDone() {
    }

    public void showOrderItem(MallOrderItemRes item) {

    }

    public static void reloadOrderState(MallOrderPageActivity activity) {
        activity.dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // A successful request 200 passes RESULT_OK on to this page's caller and
                    // closes this page.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 202: {
                    // Expects the result intent to carry an AddressManageItemRes under
                    // address_info.
                    selectedAddress = (AddressManageItemRes) data.getSerializableExtra("address_info");
                    showAddress(selectedAddress);
                }
                break;
            }
        }
    }
}
