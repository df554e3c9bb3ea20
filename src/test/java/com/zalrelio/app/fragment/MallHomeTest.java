/*
 * Checks the mall tab of the main screen. After login and a click on the category button,
 * MallHomeFragment loads banners, brands and products, and adds product pages as its list reaches
 * the end. A brand in the grid starts the brand product screen. A refresh reloads the product
 * list.
 */
package com.zalrelio.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.Stub;
import com.zalrelio.app.activity.BigCatalog;
import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.activity.MainActivity_;
import com.zalrelio.app.network.beans.BrandItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    @Test
    public void mallTabShowsBannersBrandsAndPagedProductsAndRefreshes() throws Exception {
        try (BigCatalog catalog = new BigCatalog(23)) {
            catalog.login("13960000001");
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            main.categoryButton.performClick();
            // The fragment and its adapter are created after the click, so both are waited for
            // before use.
            Stub.await(() -> main.mallHomeFragment != null && main.mallHomeFragment.goodsAdapter != null);
            MallHomeFragment home = main.mallHomeFragment;
            // 28 products come in pages of 10 as the list reaches its end
            Stub.await(() -> home.goodsAdapter.getData().size() == 28 && !home.goodsAdapter.getLoadMoreModule().isLoading());
            assertEquals("电子血压计", home.goods.get(0).name);
            assertEquals(2, home.banner.getRealCount());
            assertEquals(4, home.brandAdapter.getItemCount());
            assertEquals("康宁", home.brands.get(0).name);
            // Position 1 is the second brand in the grid.
            home.brandGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent brand = shadowOf(main).getNextStartedActivity();
            assertEquals(BrandProductActivity.class.getName(), brand.getComponent().getClassName());
            // The brand is passed whole, as a Serializable extra, not as an id.
            assertEquals("益生", ((BrandItem) brand.getSerializableExtra("brand_item")).name);

            // a pull ends in the layout's refresh listener (Robolectric draws no spinner)
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.swipeRefresh, "mListener")).onRefresh();
            // Calling the listener directly does not start the spinner, so refreshing being true
            // here shows the fragment's listener set it.
            assertTrue(home.swipeRefresh.isRefreshing());
            Stub.await(() -> !home.swipeRefresh.isRefreshing());
            // After the reload the list holds the same 28 products, not pages appended a second
            // time.
            Stub.await(() -> home.goodsAdapter.getData().size() == 28);
        }
    }
}
