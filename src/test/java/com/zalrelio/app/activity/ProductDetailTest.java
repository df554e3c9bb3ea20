/*
 * Checks the mall product detail screen on the shared stub server. open() starts the screen for a
 * product id and waits until the product has loaded. icon() reads which drawable the collect icon
 * was made from. Collect, cart and buy-now actions are checked on the screen and also by asking
 * the server through the same ApiService.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.orderActivity.OrderConfirmActivity;
import com.zalrelio.app.network.beans.MallCartItemRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;
import app.network.ApiService;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Used to read server state apart from the screen: the collection list and the cart.
     */
    private final ApiService api = ApiClient.getApiService();

    private MallProductDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductDetailActivity.class)
                .putExtra("is_first_login", id);
        MallProductDetailActivity detail = Robolectric.buildActivity(MallProductDetailActivity.class, intent).setup().get();
        Stub.await(() -> detail.product != null);
        return detail;
    }

    private int icon(MallProductDetailActivity detail) {
        // Robolectric records the resource a drawable was created from. This tells the collected
        // icon from the uncollected one without comparing pixels.
        return shadowOf(detail.collectIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsProductCollectsAddsToCartAndBuysNow() throws Exception {
        String token = Stub.login("13960000021");
        MallProductDetailActivity detail = open(101);
        assertEquals("电子血压计", detail.nameText.getText().toString());
        assertEquals("¥199.0", detail.priceText.getText().toString());
        assertEquals(2, detail.banner.getRealCount());
        assertEquals(R.drawable.collect_normal, icon(detail));

        detail.collectLayout.performClick();
        // Each click toggles the state, and waiting on collectStatus lets the round trip finish
        // before the server's list is read.
        Stub.await(() -> detail.collectStatus == 1);
        // Reads the first collection page from the server directly, so this check does not rest on
        // the screen's own state.
        assertEquals(101, api.getCollectionList(token, 1, 10).execute().body().data.list.get(0).id);
        assertEquals(R.drawable.collect_checked, icon(detail));
        detail.collectLayout.performClick();
        Stub.await(() -> detail.collectStatus == 0);
        assertEquals(0, api.getCollectionList(token, 1, 10).execute().body().data.list.size());
        assertEquals(R.drawable.collect_normal, icon(detail));

        detail.addToCartText.performClick();
        // The button is not clickable while the add request runs, so its return to clickable marks
        // the end of the request.
        Stub.await(() -> detail.addToCartText.isClickable());
        List<MallCartItemRes> cart = api.getCartList(token).execute().body().data.list;
        assertEquals(1, cart.size());
        assertEquals(101, cart.get(0).productId);

        detail.buyNowText.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Buy now skips the cart: the order screen gets a one-item list and a total of 199.0, one
        // unit at the listed price.
        List<MallCartItemRes> items = (List<MallCartItemRes>) next.getSerializableExtra("order_item_list");
        assertEquals(101, items.get(0).productId);
        assertEquals(199.0, next.getDoubleExtra("order_total_amount", 0), 0);
    }

    @Test
    public void outOfStockProductIsNotAddedAndTheServerSaysWhy() throws Exception {
        String token = Stub.login("13960000022");
        // Product 104 is out of stock on the stub, so the add is refused with a toast and the cart
        // stays empty.
        MallProductDetailActivity detail = open(104);
        detail.addToCartText.performClick();
        Stub.await(() -> detail.addToCartText.isClickable());
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getCartList(token).execute().body().data.list.size());
    }
}
