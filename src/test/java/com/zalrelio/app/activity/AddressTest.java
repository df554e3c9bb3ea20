/*
 * Exercises the address screens against the stub server. Each test logs in with its own phone
 * number so addresses on the server never mix between tests. It then seeds addresses through the
 * API and opens AddressListActivity in manage or pick mode. Started intents are followed into
 * AddressEditActivity by hand. Each test checks listing, adding a default address, validation
 * toasts, editing, deleting or picking, and compares the screens with what the server then holds.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.orderActivity.OrderDetailActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private String token;

    private void login(String phone, String... names) throws Exception {
        token = Stub.login(phone);
        for (String name : names) {
            // Each seeded address has the given name, a fixed phone and region, and defaultStatus
            // 0. Names are placed into the JSON unescaped, so they must not contain quotes.
            String json = "{\"name\":\"" + name + "\",\"phoneNumber\":\"13800000000\",\"region\":\"东城区\","
                    + "\"detailAddress\":\"一号\",\"defaultStatus\":0}";
            // The call is synchronous, so the addresses exist before any list screen opens. Its
            // reply is not checked.
            ApiClient.getApiService().addAddress(token, RequestBody.create(MediaType.parse("application/json"), json)).execute();
        }
    }

    private List<AddressManageItemRes> server() throws Exception {
        // A page size of 100 is far above any test's count, so one page holds every address.
        return ApiClient.getApiService().getAddressList(token, 1, 100).execute().body().data.list;
    }

    private static AddressListActivity list(int type, int rows) {
        // The user tab opens manage mode with no extra; the order page asks for pick mode (10).
        Intent intent = type == 9 ? new Intent() : new Intent().putExtra("address_list_type", type);
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // The wait covers both the row count and the dialog closing, so the load has fully
        // finished before rows are clicked.
        Stub.await(() -> activity.addressAdapter.getItemCount() == rows && !activity.loadingDialog.isShowing());
        // A manual measure and layout into a 1000 by 2000 area binds the rows. Without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        activity.addressRecycler.measure(0, 0);
        activity.addressRecycler.layout(0, 0, 1000, 2000);
        return activity;
    }

    private static View row(AddressListActivity activity, int position) {
        // This works only on a list laid out by list(); otherwise the holder lookup is null.
        return activity.addressRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AddressEditActivity next(Activity from) {
        // Robolectric records started intents instead of launching them. The next one must name
        // the edit screen, and it is then built by hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
    }

    private static void fill(AddressEditActivity edit, String name, String phone) {
        edit.receiverEdit.setText(name);
        edit.phoneEdit.setText(phone);
        // Area and detail are the same in every case; only name and phone vary.
        edit.areaEdit.setText("朝阳区");
        edit.addressDetailEdit.setText("建国路 8 号");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void manageModeListsMembersAddresses() throws Exception {
        login("13920000001", "张三", "李四");
        AddressListActivity activity = list(9, 2);
        // The list keeps the server's order, so the second seeded address is row 1.
        assertEquals("李四", text(row(activity, 1), R.id.address_manage_tv_name));
        assertEquals("13800000000", text(row(activity, 1), R.id.address_manage_tv_number));
        // Region and detail are shown joined with nothing between: 东城区 plus 一号.
        assertEquals("东城区一号", text(row(activity, 1), R.id.address_manage_tv_address));
    }

    @Test
    public void addSavesNewDefaultAddressAndListShowsIt() throws Exception {
        login("13920000002", "张三");
        AddressListActivity activity = list(9, 1);
        activity.addButton.performClick();
        AddressEditActivity edit = next(activity);
        fill(edit, " 王五 ", "13912345678");
        edit.defaultCheckBox.setChecked(true);
        edit.findViewById(R.id.bt_save).performClick();
        // The list reloads after the edit screen saves, going from 1 row to 2.
        Stub.await(() -> activity.addressAdapter.getItemCount() == 2);
        assertTrue(edit.isFinishing());
        AddressManageItemRes added = activity.addressAdapter.addresses.get(1);
        assertEquals("王五", added.name);
        assertEquals("13912345678", added.phoneNumber);
        assertEquals("朝阳区", added.region);
        assertEquals("建国路 8 号", added.detailAddress);
        assertEquals(1, added.defaultStatus);
        // Only one address stays default: the new one is 1 and the seeded one drops to 0.
        assertEquals(0, activity.addressAdapter.addresses.get(0).defaultStatus);

        // the form sends no province or city: an order to the address shows region and detail only
        String json = "{\"omsOrderProductQueryParamList\":[{\"productId\":103,\"quantity\":1}],\"receiveAddressId\":" + added.id + "}";
        long orderId = ApiClient.getApiService().createOrder(token, RequestBody.create(MediaType.parse("application/json"), json))
                .execute().body().data.id;
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_item_id", orderId)).setup();
        OrderDetailActivity detail = controller.get();
        // Both the loaded order and the closed dialog are awaited before the address text is read.
        Stub.await(() -> detail.orderItem != null && !detail.loadingDialog.isShowing());
        assertEquals("朝阳区建国路 8 号", detail.addressText.getText().toString());
        // destroyed, so that it leaves the EventBus and hears no later test's pay result
        controller.pause().stop().destroy();
    }

    @Test
    public void badNameOrPhoneIsRefused() throws Exception {
        login("13920000003");
        AddressEditActivity edit = Robolectric.setupActivity(AddressEditActivity.class);
        // Each case is a name, a phone and the expected toast: a one-character name, a number
        // beginning 12, and a ten-digit number are each refused.
        String[][] cases = {{"王", "13912345678", "请输入正确的收件人姓名"}, {"王五", "12912345678", "请输入正确的手机号码"},
                {"王五", "1391234567", "请输入正确的手机号码"}};
        for (String[] c : cases) {
            // The same screen is reused, and each fill overwrites all four fields.
            fill(edit, c[0], c[1]);
            edit.findViewById(R.id.bt_save).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Nothing was saved: the screen stays open and the server holds no address for this phone.
        assertTrue(!edit.isFinishing() && server().isEmpty());
    }

    @Test
    public void editChangesAddress() throws Exception {
        login("13920000004", "张三");
        AddressListActivity activity = list(9, 1);
        // Tapping a row in manage mode opens the edit screen filled with that address.
        row(activity, 0).performClick();
        AddressEditActivity edit = next(activity);
        assertEquals("张三", edit.receiverEdit.getText().toString());
        assertEquals("东城区", edit.areaEdit.getText().toString());
        fill(edit, "赵六", "13987654321");
        edit.findViewById(R.id.bt_save).performClick();
        // Robolectric hands the list's own object to the edit screen: wait for the reloaded one.
        Stub.await(() -> activity.addressAdapter.addresses.get(0) != edit.address);
        assertEquals("赵六", activity.addressAdapter.addresses.get(0).name);
        // The server still holds exactly one address, so the save replaced it instead of adding
        // another.
        assertEquals(1, server().size());
        assertEquals("13987654321", server().get(0).phoneNumber);
        assertEquals("建国路 8 号", server().get(0).detailAddress);
    }

    @Test
    public void deleteRemovesLastAddress() throws Exception {
        login("13920000005", "张三");
        AddressListActivity activity = list(9, 1);
        row(activity, 0).performClick();
        AddressEditActivity edit = next(activity);
        // The page head's right action deletes the address being edited.
        edit.findViewById(R.id.page_head_right).performClick();
        // The wait ends on the toast saying there is no address, shown once the list is empty.
        Stub.await(() -> "暂无收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing() && server().isEmpty());
        assertEquals(0, activity.addressAdapter.getItemCount());
    }

    @Test
    public void pickModeReturnsChosenAddress() throws Exception {
        login("13920000006", "张三", "李四");
        // Mode 10 makes a row tap return its address instead of opening the edit screen.
        AddressListActivity activity = list(10, 2);
        row(activity, 1).performClick();
        assertTrue(activity.isFinishing());
        // No edit screen is started in pick mode.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the chosen address as a Serializable extra under address_info.
        AddressManageItemRes picked = (AddressManageItemRes) shadowOf(activity).getResultIntent()
                .getSerializableExtra("address_info");
        // Row 1 has the same id as the server's second address.
        assertEquals(server().get(1).id, picked.id);
        assertEquals("李四", picked.name);
    }
}
