/*
 * Shows an existing order so its delivery address can be changed. The amount, item list and a
 * read-only remark are filled from the inherited orderItem, and tapping the address area opens the
 * address list. With no order loaded, setup stops after the title and listener are set and leaves
 * the order fields empty. showAddress only passes the choice to the parent, so this class sends no
 * update request.
 */
package com.zalrelio.app.activity.orderActivity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.OrderChildAdapter;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;

/**
 * 订单修改地址页面
 */
public class OrderModifyActivity extends MallOrderPageActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_modify;
    }

    @Override
    public void setupContent() {
        String title = getString(R.string.modify_address);
        pageHead.setPageTitle(title);

        totalAmountText = findViewById(R.id.order_confirm_total_amount);
        addressArea.setOnClickListener(this);
        // The remark is shown but disabled, so the note can be read and not edited.
        remarkEdit.setEnabled(false);
        remarkLayout.setVisibility(View.VISIBLE);

        MallOrderItemRes item = orderItem;
        if (item == null) {
            return;
        }

        // 实付金额
        double amountPaid = item.payAmount;
        totalAmountText.setText(getString(R.string.rmb_X, amountPaid));
        // 商品列表
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        OrderChildAdapter adapter = new OrderChildAdapter(this, orderItem.omsOrderItemParamList);
        orderRecycler.setAdapter(adapter);

        remarkEdit.setText(orderItem.note);
        receiverName.setText(orderItem.addressInfo.name);
        phoneText.setText(orderItem.addressInfo.phoneNumber);
        addressText.setText(orderItem.addressInfo.province + orderItem.addressInfo.city + orderItem.addressInfo.region
                + orderItem.addressInfo.detailAddress);
    }

    @Override
    public void onClick(View v) {
        // Only the address area is handled, and other clicks are ignored.
        if (v.getId() == R.id.rl_address_area) {
            openAddressList();
        }
    }

    @Override
    public void showAddress(AddressManageItemRes item) {
        super.showAddress(item);
    }
}
