/*
 * Drives the order screens under Robolectric against the test server. Each test logs in a fresh
 * member through Orders and opens its screens with Orders.open, so tearDown can destroy them. It
 * then checks both what the screens show and what the server holds afterwards, reading the order
 * back through the API. Address picking is simulated by answering the address list's result
 * request. Work that a click starts in the background is waited for with Stub.await, on the
 * loading dialog going away or on the screen finishing.
 */
package com.zalrelio.app.activity.orderActivity;

import static com.zalrelio.app.activity.orderActivity.Orders.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.AddressListActivity;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.activity.MallOrderConfirmActivity;
import com.zalrelio.app.activity.PayOrderActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.MallOrderCreateRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.model.PayResultEvent;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so each test starts with an empty
        // list of opened screens.
        closeAll();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String firstItemName(RecyclerView recycler) {
        // A measure and layout pass on a 1000×2000 frame binds the first rows. Without it,
        // findViewHolderForAdapterPosition can give null and the cast line below throws.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        return ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_order_product_name)).getText().toString();
    }

    /** Answers the address list opened in pick mode (request 202) with the given address. */
    private static void pick(Activity from, AddressManageItemRes address) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // Checks the screen asked for AddressListActivity in pick mode. The default of 9 makes a
        // missing address_list_type extra fail rather than pass.
        assertEquals(AddressListActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(10, request.intent.getIntExtra("address_list_type", 9));
        // Hands the address back as an OK result through onActivityResult, as if the user had
        // tapped it in the list.
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("address_info", address));
    }

    private static MallOrderItemRes serverOrder(long id) throws Exception {
        // Reads the order as the server now holds it, with the current member's token, so a test
        // can check a change went past the screen.
        return ApiClient.getApiService().getOrderDetail(token, id).execute().body().data;
    }

    @Test
    public void confirmShowsDefaultAddressPicksAnotherAndCreatesOrderWithServerTotals() throws Exception {
        login("13930000001");
        // The items carry a client price of 1 each (total 2.0), yet the detail later shows ¥298.0.
        // The created order's amount is the server's price for product 105 (2 × 149), not these
        // extras.
        Intent intent = new Intent().putExtra("order_item_list", items(105, "智能体脂秤", 2))
                .putExtra("order_total_amount", 2.0).putExtra("order_total_quantity", 2);
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, intent).get();
        // The confirm screen loads the default address on start; until its dialog closes the
        // receiver fields are still empty.
        Stub.await(() -> !confirm.loadingDialog.isShowing());
        // The default address is the first one Orders.login added.
        assertEquals("张三", confirm.receiverName.getText().toString());
        assertEquals("朝阳区张三家", confirm.addressText.getText().toString());
        assertEquals("智能体脂秤", firstItemName(confirm.orderRecycler));

        confirm.addressArea.performClick();
        pick(confirm, office);
        assertEquals("李四", confirm.receiverName.getText().toString());

        confirm.remarkEdit.setText("请放门卫");
        confirm.commitButton.performClick();
        // A successful create finishes the confirm screen and starts the detail screen with the
        // new order's id.
        Stub.await(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = detail(next.getLongExtra("order_item_id", -1));
        assertEquals("¥298.0", detail.tvPayAmount.getText().toString());
        assertEquals("李四", detail.receiverName.getText().toString());
        assertEquals("请放门卫", detail.tvOrderNote.getText().toString());
        // A freshly created order is unpaid, so the detail shows the payment state and a visible
        // pay button.
        assertEquals("需付款", text(detail, R.id.tv_payment_state));
        assertEquals(View.VISIBLE, detail.btnPayOrder.getVisibility());
    }

    @Test
    public void detailChangesDeliveryAddress() throws Exception {
        login("13930000002");
        MallOrderCreateRes order = create(103, 1);
        OrderDetailActivity detail = detail(order.id);
        assertEquals("张三", detail.receiverName.getText().toString());

        detail.btnModifyAddress.performClick();
        // The detail screen sends the picked address to the server and reloads, so the test waits
        // for its dialog before reading the name.
        pick(detail, office);
        Stub.await(() -> !detail.loadingDialog.isShowing());
        assertEquals("李四", detail.receiverName.getText().toString());
        // Confirms the server now keeps the second address on the order, not only the screen.
        assertEquals(office.id, serverOrder(order.id).addressInfo.id);
    }

    /** Records the pay results posted on the EventBus. */
    public static class PayResults {
        /**
         * Results in the order they were posted, so a test can check both the count and the value.
         */
        final List<Integer> values = new ArrayList<>();

        @Subscribe
        public void onPayResult(PayResultEvent event) {
            values.add(event.value);
        }
    }

    @Test
    public void payFromDetailAndFromPayScreenEndInWeChatNotInstalled() throws Exception {
        login("13930000003");
        MallOrderCreateRes order = create(103, 2);
        OrderDetailActivity detail = detail(order.id);
        PayResults results = new PayResults();
        // Registered before the click so the result posted by the detail screen is caught. The
        // finally block unregisters it even when an assertion fails.
        EventBus.getDefault().register(results);
        try {
            detail.btnPayOrder.performClick();
            assertTrue(detail.payWayPopup.isShowing());
            detail.payWayPopup.confirmButton.performClick();
            Stub.await(detail::isFinishing);
            // Exactly one result, -4, is posted before the detail screen finishes.
            assertEquals(Collections.singletonList(-4), results.values);
        } finally {
            EventBus.getDefault().unregister(results);
        }

        Intent intent = new Intent().putExtra("order_id", order.id).putExtra("order_sn", order.orderSn)
                .putExtra("order_pay_amount", order.payAmount);
        PayOrderActivity pay = open(PayOrderActivity.class, intent).get();
        // ¥178.0 is the server's pay amount for two units of product 103 (2 × 89), passed in as
        // order_pay_amount.
        assertEquals("¥178.0", text(pay, R.id.pay_order_total_account));
        pay.findViewById(R.id.pay_order_bt).performClick();
        Stub.await(() -> !pay.loadingDialog.isShowing());
        // The pay screen shows a toast instead of posting a result. Status 0 on the server shows
        // the order is still unpaid.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverOrder(order.id).status);
    }

    @Test
    public void serverRefusalsOfCreateAndPayAreShown() throws Exception {
        login("13930000006");
        // Only the item list is passed, with no totals. The server's refusal for product 104 is
        // what this part checks.
        Intent intent = new Intent().putExtra("order_item_list", items(104, "复合维生素片", 1));
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, intent).get();
        Stub.await(() -> !confirm.loadingDialog.isShowing());
        confirm.commitButton.performClick();
        Stub.await(() -> !confirm.loadingDialog.isShowing());
        assertEquals("库存不足：复合维生素片", ShadowToast.getTextOfLatestToast());
        // A refused create leaves the confirm screen open, so the member can change the order.
        assertFalse(confirm.isFinishing());
        // Posting a result of 0 to the still-open confirm screen makes it start MallOrderActivity.
        // The assertNull checks it does so only once.
        EventBus.getDefault().post(new PayResultEvent(0));
        assertEquals(MallOrderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        MallOrderCreateRes order = create(105, 1);
        // Marks the order paid on the test server, so the following pay request is refused as not
        // awaiting payment.
        Stub.server().markPaid(order.orderSn);
        PayOrderActivity pay = open(PayOrderActivity.class, new Intent().putExtra("order_id", order.id)).get();
        pay.findViewById(R.id.pay_order_bt).performClick();
        Stub.await(() -> !pay.loadingDialog.isShowing());
        assertEquals("订单不是待付款状态", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundNeedsReasonThenShowsRefundRequested() throws Exception {
        login("13930000004");
        MallOrderCreateRes order = create(105, 1);
        OrderDetailActivity detail = detail(order.id);
        detail.btnRefund.performClick();
        // Robolectric records started activities without launching them, so the test opens the
        // refund screen itself with the recorded intent.
        Intent next = shadowOf(detail).getNextStartedActivity();
        OrderRefundActivity refund = open(OrderRefundActivity.class, next).get();
        Stub.await(() -> refund.orderItem != null && !refund.loadingDialog.isShowing());
        // One unit of product 105 at the server's price of 149.
        assertEquals("¥149.0", refund.refundAmountText.getText().toString());

        refund.submitButton.performClick();
        // Submitting before a reason is chosen is refused with a toast and changes nothing.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        refund.refundInfoLayout.performClick();
        assertTrue(refund.reasonPopup.isShowing());
        // Position 2 picks the third reason in the popup's list.
        refund.reasonPopup.listView.performItemClick(null, 2, 2);
        assertEquals("质量问题", refund.refundReasonText.getText().toString());
        refund.submitButton.performClick();
        // After a submit with a reason, the state text appears and the commit bar is hidden.
        assertEquals(View.VISIBLE, refund.orderStateText.getVisibility());
        assertEquals("退款申请已提交", refund.orderStateText.getText().toString());
        assertEquals(View.GONE, refund.commitLayout.getVisibility());
    }

    @Test
    public void olderConfirmAndModifyScreensShowTheirOrder() throws Exception {
        login("13930000005");
        // The older confirm screen reads its goods from order_confirm_list, not order_item_list.
        // Its totals are the extras as given (267.0 and 3).
        Intent intent = new Intent().putExtra("order_confirm_list", items(103, "益生菌粉", 3))
                .putExtra("order_total_amount", 267.0).putExtra("order_total_quantity", 3);
        MallOrderConfirmActivity older = open(MallOrderConfirmActivity.class, intent).get();
        assertEquals("¥267.0", older.totalAmountText.getText().toString());
        assertEquals("共3件商品", older.totalQuantityText.getText().toString());
        // The phone shown is the logged-in member's, not one from the intent.
        assertEquals("13930000005", older.phoneText.getText().toString());
        assertEquals("益生菌粉", firstItemName(older.orderRecycler));
        // The older screen sends its goods and remark, but picks no address.
        older.payButton.performClick();
        Stub.await(() -> !older.loadingDialog.isShowing());
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());

        MallOrderCreateRes order = create(103, 3);
        // The modify screen takes the order id under the same order_item_id key as the detail
        // screen.
        OrderModifyActivity modify = open(OrderModifyActivity.class, new Intent().putExtra("order_item_id", order.id)).get();
        Stub.await(() -> modify.orderItem != null && !modify.loadingDialog.isShowing());
        // ¥267.0 here comes from the server: 3 units of product 103 at 89, which happens to match
        // the extras used above.
        assertEquals("¥267.0", modify.totalAmountText.getText().toString());
        assertEquals("张三", modify.receiverName.getText().toString());
        assertEquals("益生菌粉", firstItemName(modify.orderRecycler));
    }
}
