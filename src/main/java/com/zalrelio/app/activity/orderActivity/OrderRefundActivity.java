/*
 * Lets the user ask for a refund of an order. It shows the paid amount and the item list, and a
 * popup at the bottom offers reasons taken from the refund_reason string array.
 * selectedReasonIndex stays -1 until onReasonSelected records a choice, and submit is refused
 * until then. A valid submit only switches the views to the refund-success state; this class sends
 * no request.
 */
package com.zalrelio.app.activity.orderActivity;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.popup.RefundReasonPopup;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.network.beans.MallOrderItemRes;

public class OrderRefundActivity extends MallOrderPageActivity implements RefundReasonPopup.ReasonListener {

    public TextView refundAmountText;
    public TextView refundReasonText;
    public LinearLayout refundInfoLayout;
    public RefundReasonPopup reasonPopup;

    /**
     * -1 means no reason has been chosen yet; otherwise it holds the index passed to
     * onReasonSelected.
     */
    public int selectedReasonIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void setupContent() {
        String title = getString(R.string.refund);
        pageHead.setPageTitle(title);
        refundAmountText = findViewById(R.id.tv_refund_amount);
        refundReasonText = findViewById(R.id.tv_refund_reason);
        refundInfoLayout = findViewById(R.id.ll_refund_info);
        reasonPopup = new RefundReasonPopup(this, getResources().getStringArray(R.array.refund_reason));
        // This is how onReasonSelected receives the user's choice from the popup.
        reasonPopup.listener = this;
        submitButton.setOnClickListener(this);
        refundInfoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:
                if (selectedReasonIndex == -1) {
                    showToast("请选择退款原因");
                } else {
                    // Hides the submit area and the reason row and shows the success text in their
                    // place.
                    commitLayout.setVisibility(View.GONE);
                    refundInfoLayout.setVisibility(View.GONE);
                    orderStateText.setVisibility(View.VISIBLE);
                    orderStateText.setText(getString(R.string.refund_success));
                }
                break;
            case R.id.ll_refund_info:
                // 半透明背景并在底部显示退款原因弹窗
                RefundReasonPopup popup = reasonPopup;
                WindowManager.LayoutParams attributes = popup.activity.getWindow().getAttributes();
                attributes.alpha = 0.5F;
                popup.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                popup.activity.getWindow().setAttributes(attributes);
                popup.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onReasonSelected(int index, String reason) {
        selectedReasonIndex = index;
        refundReasonText.setText(reason);
    }

    @Override
    public void showOrderItem(MallOrderItemRes item) {
        // 实付金额
        double amountPaid = item.payAmount;
        // 商品列表
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        OrderChildAdapter adapter = new OrderChildAdapter(this, orderItem.omsOrderItemParamList);
        orderRecycler.setAdapter(adapter);

        // The amount shown is the order's full payAmount, formatted through rmb_X.
        refundAmountText.setText(getString(R.string.rmb_X, item.payAmount));
    }
}
