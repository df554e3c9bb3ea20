/*
 * Checks the mall order list's five tabs against orders created through Orders, and the WeChat pay
 * return path. Orders.* supplies login, create, open, detail and closeAll; tearDown calls closeAll
 * and resets ToastUtil.isDebug, which the pay test turns on. Newer orders are listed first, so the
 * expected ids are built by inserting each new id at the front. The first page holds ten orders,
 * and scrolling to the end loads the eleventh.
 */
package com.zalrelio.app.activity.orderActivity;

import static com.zalrelio.app.activity.orderActivity.Orders.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.fragment.MallOrderFragment;
import com.zalrelio.app.network.beans.MallOrderCreateRes;
import com.zalrelio.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.pay.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @After
    public void tearDown() {
        closeAll();
        // Reset so the debug flag does not carry over into other tests.
        ToastUtil.isDebug = false;
    }

    /** Shows tab i and waits for its first page. */
    private static MallOrderFragment tab(MallOrderActivity list, int i) {
        list.viewPager.setCurrentItem(i);
        MallOrderFragment fragment = (MallOrderFragment) list.fragments.get(i);
        // A tab counts as loaded once its fragment is resumed and its loading dialog is hidden.
        Stub.await(() -> fragment.isResumed() && !fragment.loadingDialog.isShowing());
        return fragment;
    }

    private static List<Long> ids(MallOrderFragment fragment) {
        return fragment.mMallOrderAdapter.orders.stream().map(o -> o.id).collect(Collectors.toList());
    }

    private static View row(MallOrderFragment fragment, int position) {
        // Measuring and laying out the recycler in a fixed 1000×4000 box creates its rows, so
        // findViewHolderForAdapterPosition returns a holder.
        fragment.mRecyclerView.measure(0, 0);
        fragment.mRecyclerView.layout(0, 0, 1000, 4000);
        return fragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fiveTabsShowTheirOrdersWithPagingAndCancelRemovesPendingOne() throws Exception {
        login("13930000011");
        List<Long> made = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Inserting at index 0 keeps made newest first, matching the list order.
            made.add(0, create(103, 1).id);
        }
        // The two newest orders are marked paid and the other nine stay pending.
        Stub.server().markPaid(String.valueOf(made.get(0)));
        Stub.server().markPaid(String.valueOf(made.get(1)));
        MallOrderActivity list = open(MallOrderActivity.class, new Intent()).get();

        MallOrderFragment all = tab(list, 0);
        assertEquals(made.subList(0, 10), ids(all));
        // Scrolling to the eleventh row makes the list fetch its second page.
        all.mRecyclerView.smoothScrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Stub.await(() -> all.mMallOrderAdapter.orders.size() == 11);
        assertEquals(made, ids(all));
        View paidRow = row(all, 0);
        assertEquals(View.GONE, paidRow.findViewById(R.id.ll_buttons).getVisibility());
        // Rebinding the paid order's holder with position 2, a pending order, shows the buttons.
        // So visibility follows the bound order rather than whatever the recycled view held.
        all.mMallOrderAdapter.onBindViewHolder(all.mRecyclerView.getChildViewHolder(paidRow), 2);
        assertEquals(View.VISIBLE, paidRow.findViewById(R.id.ll_buttons).getVisibility());

        MallOrderFragment pending = tab(list, 1);
        // The pending tab holds the nine unpaid orders, index 2 through 10 of made.
        assertEquals(made.subList(2, 11), ids(pending));
        // Cancels the first pending order, which leaves eight.
        row(pending, 0).findViewById(R.id.btn_delete_order).performClick();
        Stub.await(() -> pending.mMallOrderAdapter.orders.size() == 8);
        assertEquals(made.subList(3, 11), ids(pending));

        // Tab 2 holds the two paid orders; tabs 3 and 4 are empty.
        assertEquals(made.subList(0, 2), ids(tab(list, 2)));
        assertEquals(0, ids(tab(list, 3)).size());
        assertEquals(0, ids(tab(list, 4)).size());
    }

    @Test
    public void weChatPayResultWithServerPaymentMarksOrderPaidInList() throws Exception {
        login("13930000012");
        MallOrderCreateRes order = create(105, 1);
        ActivityController<MallOrderActivity> controller =
                open(MallOrderActivity.class, new Intent().putExtra("order_type", 1));
        MallOrderActivity list = controller.get();
        MallOrderFragment pending = tab(list, 1);
        assertEquals(List.of(order.id), ids(pending));
        row(pending, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The list is paused here so that the later resume triggers its reload.
        controller.pause();
        OrderDetailActivity detail = detail(next.getLongExtra("order_item_id", -1));

        // Turned on before the pay result so it is in effect during the pay-status query; tearDown
        // turns it off again.
        ToastUtil.isDebug = true;
        Stub.server().markPaid(order.orderSn);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        open(WXPayEntryActivity.class, new Intent()).get().onResp(resp);
        // A success response finishes the detail screen.
        assertTrue(detail.isFinishing());
        String asked = "<-- 200 OK " + Stub.server().baseUrl() + "order/queryPayStatus?orderId=" + order.id;
        // Waits for both the 200 line of this order's pay-status call and the end marker after it,
        // so the logged body between them is complete.
        Stub.await(() -> log().contains(asked) && log().indexOf("<-- END HTTP", log().indexOf(asked)) > 0);
        String answer = log().substring(log().indexOf(asked), log().indexOf("<-- END HTTP", log().indexOf(asked)));
        // The slice runs from that status line to its end marker and must carry code 200.
        assertTrue(answer, answer.contains("\"code\":200"));

        // Resuming reloads the pending tab, which no longer holds the paid order.
        controller.resume();
        Stub.await(() -> !pending.loadingDialog.isShowing());
        assertFalse(ids(pending).contains(order.id));
        MallOrderFragment delivery = tab(list, 2);
        assertEquals(List.of(order.id), ids(delivery));
        // In the delivery tab the paid order shows no action buttons.
        assertEquals(View.GONE, row(delivery, 0).findViewById(R.id.ll_buttons).getVisibility());
    }

    private static String log() {
        // Joins every message logged under this tag into one string. It is rebuilt on each call,
        // so the wait sees lines as they arrive.
        return ShadowLog.getLogsForTag("OKHttp-----").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }
}
