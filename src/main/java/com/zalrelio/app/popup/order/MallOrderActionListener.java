/*
 * The order list's rows hand each button press and tap back through this callback, together with
 * the order they show. The host screen decides what each action does.
 */
package com.zalrelio.app.popup.order;

import com.zalrelio.app.network.beans.MallOrderItemRes;

/**
 * Actions of an order row in the order list: its delete (cancel) button, its pay button (which
 * opens the order's detail, where it is paid) and a tap on the row.
 */
public interface MallOrderActionListener {

    void cancelOrder(MallOrderItemRes orderItemRes);

    void openOrderDetail(MallOrderItemRes orderItemRes);

    void onOrderItemClick(MallOrderItemRes orderItemRes);
}
