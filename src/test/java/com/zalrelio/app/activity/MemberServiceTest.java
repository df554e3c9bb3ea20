/*
 * Drives the member service screens. It covers the package list with paging and refresh, and the
 * detail of a full, an empty-remark and an unknown package. It also covers a member's own package
 * orders with their detail, the examination list built from the same orders, and three screens
 * checked with no login. Lists load 10 rows per page, and bringing position 10 on screen fetches
 * the eleventh row.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.network.beans.MemberSetRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.popup.MySetInfoItemView;
import app.popup.PsmsServiceItemView;

/** Member service packages against the stub server (seed: 11 packages; member 13940000001 holds 11 service orders). */
@RunWith(RobolectricTestRunner.class)
public class MemberServiceTest {

    /**
     * Shared by the two tests that read service orders, since only this number holds orders in the
     * seed.
     */
    private static final String MEMBER = "13940000001";

    @Test
    public void packagesListPagesAndRefreshes() throws Exception {
        Stub.login("13940000002");
        MemberServiceSetLoadMoreActivity a = Robolectric.setupActivity(MemberServiceSetLoadMoreActivity.class);
        Stub.await(() -> a.adapter.getData().size() == 10);
        // After the first page, page holds 2, the number of the next page to fetch.
        assertEquals(2, a.page);
        a.recyclerView.scrollToPosition(10);
        Stub.await(() -> a.adapter.getData().size() == 11);
        assertEquals("套餐11", ((MemberSetRes) a.adapter.getData().get(10)).name);
        a.recyclerView.scrollToPosition(0);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling it
        // directly runs the app's refresh without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(a.refreshLayout, "mListener");
        refresh.onRefresh();
        Stub.await(() -> !a.refreshLayout.isRefreshing());
        // Refresh reloads from page 1 and replaces the list, so 11 rows drop back to 10 with
        // package 1 first.
        assertEquals(10, a.adapter.getData().size());
        assertEquals("基础体检套餐", ((MemberSetRes) a.adapter.getData().get(0)).name);
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberSetDetailActivity.class.getName(), next.getComponent().getClassName());
        // The package id travels as a String extra.
        assertEquals("1", next.getStringExtra("member_set_id"));
    }

    @Test
    public void packageDetailShowsPackageAndPurchaseOpensPay() throws Exception {
        Stub.login("13940000003");
        MemberSetDetailActivity a = Robolectric.buildActivity(MemberSetDetailActivity.class,
                new Intent().putExtra("member_set_id", "1")).setup().get();
        // Rule rows appear only after the detail response, so their count shows that loading is
        // done.
        Stub.await(() -> a.rulesLayout.getChildCount() == 3);
        assertEquals("基础体检套餐", a.titleText.getText().toString());
        assertEquals("8.0折", a.discountText.getText().toString());
        assertEquals("（原价：￥499.0元）", a.originPriceText.getText().toString());
        // The expected prices are built through the same rmb_X string resource as the screen, so
        // the format stays in step with the app's resources.
        assertEquals(a.getString(R.string.rmb_X, 399.0), a.realPriceText.getText().toString());
        assertEquals(a.getString(R.string.rmb_X, 399.0), a.payPriceText.getText().toString());
        assertEquals("需空腹", a.remarkText.getText().toString());
        // Child 1 of contentLayout holds the first service row of the package.
        PsmsServiceItemView item = (PsmsServiceItemView) a.contentLayout.getChildAt(1);
        assertEquals("肝功能(1份)", item.titleView.getText().toString());
        assertEquals("￥120", item.contentView.getText().toString());
        assertEquals("预约后不可退款", ((TextView) a.rulesLayout.getChildAt(2)).getText().toString());
        a.purchaseButton.performClick();
        // Purchase starts PayOrderActivity directly, so there is no request to wait for.
        assertEquals(PayOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void packageDetailHidesEmptyRemarkAndToastsUnknownPackage() throws Exception {
        Stub.login("13940000004");
        MemberSetDetailActivity a = Robolectric.buildActivity(MemberSetDetailActivity.class,
                new Intent().putExtra("member_set_id", "2")).setup().get();
        // Package 2 yields two rule children and an empty remark, which is hidden with GONE rather
        // than shown blank.
        Stub.await(() -> a.rulesLayout.getChildCount() == 2);
        assertEquals(View.GONE, a.remarkText.getVisibility());
        // Id 99 has no package on the stub. Only the toast is checked, so the built activity is
        // not kept.
        Robolectric.buildActivity(MemberSetDetailActivity.class, new Intent().putExtra("member_set_id", "99")).setup();
        Stub.await(() -> "套餐不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myPackagesPageAndOpenDetailWithUsedCounts() throws Exception {
        Stub.login(MEMBER);
        MyServiceSetActivity a = Robolectric.setupActivity(MyServiceSetActivity.class);
        Stub.await(() -> a.adapter.getData().size() == 10);
        a.recyclerView.scrollToPosition(10);
        Stub.await(() -> a.adapter.getData().size() == 11);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The list
        // therefore returns to the top and the looper idles before row 0 is tapped.
        a.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyServiceSetDetailActivity.class.getName(), next.getComponent().getClassName());
        // Rows pass the order's serial number to the detail screen, not a package id.
        assertEquals("S1394001", next.getStringExtra("member_set_order_sn"));
        MyServiceSetDetailActivity d = Robolectric.buildActivity(MyServiceSetDetailActivity.class, next).setup().get();
        Stub.await(() -> d.contentLayout.getChildCount() == 2);
        assertEquals("慢病管理套餐", d.nameView.getText().toString());
        MySetInfoItemView item = (MySetInfoItemView) d.contentLayout.getChildAt(1);
        assertEquals("医生随访", item.nameView.getText().toString());
        // For this order's first service the detail shows 12 held and 5 used.
        assertEquals("12份", item.quantityView.getText().toString());
        assertEquals("5份", item.usedView.getText().toString());
        assertEquals("按月提供服务", ((TextView) d.rulesLayout.getChildAt(1)).getText().toString());
    }

    @Test
    public void physicalExaminationListPagesServiceOrdersAndOpensOne() throws Exception {
        Stub.login(MEMBER);
        PhysicalExaminationReportActivity a = Robolectric.setupActivity(PhysicalExaminationReportActivity.class);
        Stub.await(() -> a.adapter.getData().size() == 10);
        a.recyclerView.scrollToPosition(10);
        Stub.await(() -> a.adapter.getData().size() == 11);
        // After the scroll, row 10, the eleventh order, is laid out, so it can be tapped without
        // scrolling back.
        a.recyclerView.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyServiceSetDetailActivity.class.getName(), next.getComponent().getClassName());
        // The examination list opens the same detail screen as the package orders, keyed by the
        // same order serial.
        assertEquals("S1394011", next.getStringExtra("member_set_order_sn"));
    }

    @Test
    public void placeholderScreensOpen() {
        // No login is stored, and the manufacture list is expected to hold five rows.
        MemberManufactureActivity m = Robolectric.setupActivity(MemberManufactureActivity.class);
        assertEquals(5, m.recyclerView.getAdapter().getItemCount());
        View appointment = Robolectric.setupActivity(AppointmentServiceActivity.class).getWindow().getDecorView();
        assertNotNull(Screens.withText(appointment, "预约服务即将开通，敬请期待"));
        View property = Robolectric.setupActivity(PropertyServiceActivity.class).getWindow().getDecorView();
        assertNotNull(Screens.withText(property, "物业服务即将开通，敬请期待"));
    }
}
