/*
 * Tests the cart tab of the main screen against the test server. cart() fills the member's cart
 * through the API before MainActivity_ is built, so the fragment's first load shows those lines.
 * row() lets the main looper run before it reads a RecyclerView holder. Totals are read from the
 * fragment's price text after check box, check-all and plus clicks. Settling is checked through
 * the OrderConfirmActivity intent that the pay button starts.
 */
package com.zalrelio.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.BigCatalog;
import com.zalrelio.app.activity.MainActivity_;
import com.zalrelio.app.activity.orderActivity.OrderConfirmActivity;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.view.CartViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private MainActivity_ main;

    /** Puts the products (id, quantity pairs) in the logged-in member's cart and opens the cart tab. */
    private MallCartFragment cart(String token, long... idAndQuantity) throws Exception {
        // The arguments are read as (product id, quantity) pairs. An odd count reads past the end
        // and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < idAndQuantity.length; i += 2) {
            // An empty SKU id is sent, so each product gets a single cart line.
            ApiClient.getApiService().addToCart(token, idAndQuantity[i], (int) idAndQuantity[i + 1], "").execute();
        }
        // Kept in a field because settle reads the activities that main started.
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.cartButton.performClick();
        // Waits until the adapter holds the server's lines, not merely until the fragment exists,
        // so row() finds bound rows.
        Stub.await(() -> main.cartFragment != null && main.cartFragment.cartAdapter != null
                && !main.cartFragment.cartAdapter.items.isEmpty());
        return main.cartFragment;
    }

    private static CartViewHolder row(MallCartFragment cart, int position) {
        // Advancing the main looper 100 ms runs the pending layout and posted work. Without it the
        // holder for a newly changed row can be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (CartViewHolder) cart.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private Intent settle(MallCartFragment cart) {
        cart.goToPayButton.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<MallCartItemRes> items(Intent orderConfirm) {
        assertEquals(OrderConfirmActivity.class.getName(), orderConfirm.getComponent().getClassName());
        return (List<MallCartItemRes>) orderConfirm.getSerializableExtra("order_item_list");
    }

    @Test
    public void cartChecksItemsAndTotalsTheCheckedWithQuantitiesWithinStock() throws Exception {
        // Product 101 costs 199 and product 102 costs 129.5 on the server. These prices give every
        // total below.
        MallCartFragment cart = cart(Stub.login("13960000041"), 101, 1, 102, 29);
        assertEquals("电子血压计", row(cart, 0).nameView.getText().toString());
        assertEquals("29", row(cart, 1).addMinusView.countView.getText().toString());
        row(cart, 0).checkBox.performClick();
        // Only the first line is checked, so the total is 1 × 199.
        assertEquals("¥199.0", cart.totalPriceText.getText().toString());
        cart.checkAll.performClick();
        assertTrue(row(cart, 1).checkBox.isChecked());
        // Check-all: 199 + 29 × 129.5 = 3954.5.
        assertEquals("¥3954.5", cart.totalPriceText.getText().toString());
        // product 102 has 30 in stock
        row(cart, 1).addMinusView.findViewById(R.id.tv_add).performClick();
        row(cart, 1).addMinusView.findViewById(R.id.tv_add).performClick();
        // Two taps from 29 end at 30, not 31: the plus stops at the stock.
        assertEquals("30", row(cart, 1).addMinusView.countView.getText().toString());
        // 199 + 30 × 129.5 = 4084.0. A count change on a checked line updates the total at once.
        assertEquals("¥4084.0", cart.totalPriceText.getText().toString());
        row(cart, 0).checkBox.performClick();
        // Unchecking one line also clears check-all, and the total drops to 30 × 129.5 = 3885.0.
        assertFalse(cart.checkAll.isChecked());
        assertEquals("¥3885.0", cart.totalPriceText.getText().toString());
    }

    @Test
    public void cartDeletesTheCheckedAndSettlesTheCheckedIntoOrderConfirm() throws Exception {
        MallCartFragment cart = cart(Stub.login("13960000042"), 101, 1, 102, 2, 103, 1);
        cart.editButton.performClick();
        // Edit mode turns the settle button into a delete button.
        assertEquals("删除", cart.goToPayButton.getText().toString());
        cart.goToPayButton.performClick();
        assertEquals("请勾选你要删除的商品", ShadowToast.getTextOfLatestToast());
        row(cart, 0).checkBox.performClick();
        cart.goToPayButton.performClick();
        // Waits for the adapter to shrink, then checks the server too, so the delete is known to
        // have reached it.
        Stub.await(() -> cart.cartAdapter.items.size() == 2);
        List<MallCartItemRes> left = ApiClient.getApiService().getCartList(cart.token).execute().body().data.list;
        assertEquals(2, left.size());
        // The first line, product 101, was the one deleted.
        assertEquals(102, left.get(0).productId);

        // A second click on the edit button leaves edit mode, and the button settles again.
        cart.editButton.performClick();
        cart.goToPayButton.performClick();
        assertEquals("你还没有选择任何商品", ShadowToast.getTextOfLatestToast());
        row(cart, 0).checkBox.performClick();
        Intent next = settle(cart);
        assertEquals(1, items(next).size());
        assertEquals(102, items(next).get(0).productId);
        // 2 × 129.5 = 259.0. The total is passed to the confirm screen with the checked lines
        // only.
        assertEquals(259.0, next.getDoubleExtra("order_total_amount", 0), 0);
    }

    @Test
    public void outOfStockLineIsLeftOutOfCheckAllTotalAndSettleButCanBeDeleted() throws Exception {
        // The catalog is closed at the end of the block by try-with-resources.
        try (BigCatalog catalog = new BigCatalog(0)) {
            String demo = catalog.login("13800138000");
            long address = ApiClient.getApiService().getDefaultAddress(demo).execute().body().data.id;
            String token = catalog.login("13960000043");
            // Product 101 goes into the cart while still in stock, so its line exists before the
            // stock runs out.
            ApiClient.getApiService().addToCart(token, 101L, 1, "").execute();
            // another member buys all 50 of product 101
            ApiClient.getApiService().createOrder(demo, RequestBody.create(MediaType.parse("application/json"),
                    "{\"omsOrderProductQueryParamList\":[{\"productId\":101,\"quantity\":50}],\"receiveAddressId\":" + address + "}")).execute();
            MallCartFragment cart = cart(token, 102, 1);
            // The sold-out line shows a disabled check box.
            assertFalse(row(cart, 0).checkBox.isEnabled());
            cart.checkAll.performClick();
            // Check-all takes only the enabled line: 1 × 129.5. It still reads as checked although
            // one line is left out.
            assertEquals("¥129.5", cart.totalPriceText.getText().toString());
            assertTrue(cart.checkAll.isChecked());
            // Settling sends only product 102.
            assertEquals(102, items(settle(cart)).get(0).productId);

            cart.editButton.performClick();
            // In edit mode the disabled line's check box still works, so the sold-out line can be
            // deleted.
            row(cart, 0).checkBox.performClick();
            cart.goToPayButton.performClick();
            Stub.await(() -> cart.cartAdapter.items.size() == 1);
            assertEquals(102, ApiClient.getApiService().getCartList(token).execute().body().data.list.get(0).productId);
        }
    }
}
