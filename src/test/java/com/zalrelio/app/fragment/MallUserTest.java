/*
 * Checks the me tab. After login and a click on the user button, MallUserFragment shows the
 * member's phone number. Each entry starts its own screen; click() clicks a view inside the
 * fragment's view and returns the intent the main activity recorded.
 */
package com.zalrelio.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.AboutUsActivity;
import com.zalrelio.app.activity.AddressListActivity;
import com.zalrelio.app.activity.CollectionListActivity;
import com.zalrelio.app.activity.MainActivity_;
import com.zalrelio.app.activity.MallOrderActivity;
import com.zalrelio.app.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MallUserTest {

    @Test
    public void meTabOpensOrdersByStateSettingsAddressesCollectionAndAboutUs() throws Exception {
        Stub.login("13960000051");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.userButton.performClick();
        // The fragment and its view are created after the tab click, so both are waited for before
        // findViewById.
        Stub.await(() -> main.mallUserFragment != null && main.mallUserFragment.getView() != null);
        assertEquals("13960000051", main.mallUserFragment.numberView.getText().toString());
        // The array index is the order_type each entry must send: 0 for all orders, then 1 to 4
        // for pending payment, pending delivery, pending receipt and refund.
        int[] orders = {R.id.rl_check_all_order, R.id.ll_pending_payment, R.id.ll_pending_delivery,
                R.id.ll_pending_receive, R.id.ll_refund};
        for (int state = 0; state < orders.length; state++) {
            Intent next = click(main, orders[state]);
            assertEquals(MallOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(state, next.getIntExtra("order_type", -1));
        }
        assertEquals(SettingActivity.class.getName(), click(main, R.id.iv_setting).getComponent().getClassName());
        assertEquals(AddressListActivity.class.getName(), click(main, R.id.content_address).getComponent().getClassName());
        assertEquals(CollectionListActivity.class.getName(), click(main, R.id.content_collection).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), click(main, R.id.content_about_us).getComponent().getClassName());
    }

    private static Intent click(MainActivity_ main, int id) {
        main.mallUserFragment.getView().findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own started screen.
        return shadowOf(main).getNextStartedActivity();
    }
}
