/*
 * Walks from the mall tab of MainActivity_ through the full brand list to one brand's product
 * screen, against a catalog with 23 extra copies of product 101. It then pages that brand's
 * products by scrolling until the short last page. Each click only records an Intent, and the test
 * builds the next screen from it.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrelio.app.Stub;
import com.zalrelio.app.network.beans.BrandItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandProductTest {

    @Test
    public void mallHomeOpensBrandListWhichOpensABrandsProductsWhichPage() throws Exception {
        // Try-with-resources closes the catalog, which restores app.server, even when an assertion
        // fails.
        try (BigCatalog catalog = new BigCatalog(23)) {
            catalog.login("13960000011");
            MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
            main.categoryButton.performClick();
            // The mall home must show four brand entries, and the one at position 3 links to the
            // full brand list.
            Stub.await(() -> main.mallHomeFragment != null && main.mallHomeFragment.brands != null
                    && main.mallHomeFragment.brands.size() == 4);
            assertEquals("全部品牌", main.mallHomeFragment.brands.get(3).name);
            main.mallHomeFragment.brandGrid.findViewHolderForAdapterPosition(3).itemView.performClick();
            // The click does not start the screen; Robolectric records the Intent and the test
            // builds BrandListActivity from it.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(BrandListActivity.class.getName(), opened.getComponent().getClassName());
            BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class, opened).setup().get();
            Stub.await(() -> list.brands.size() == 3);
            assertEquals("康宁", list.brands.get(0).name);
            list.brandRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            // The first listed brand must be id 1, the brand that the copied products belong to.
            assertEquals("1", ((BrandItem) intent.getSerializableExtra("brand_item")).id);

            // brand 1 holds 2 + 23 products: pages of 10, 10 and 5
            BrandProductActivity products = Robolectric.buildActivity(BrandProductActivity.class, intent).setup().get();
            Stub.await(() -> products.products.size() == 10);
            assertEquals("电子血压计", products.products.get(0).name);
            // Footer state 2 follows a full page of 10, and footer state 3 follows the short last
            // page of 5.
            assertEquals(2, products.loadMoreWrapper.footerState);
            BigCatalog.scrollToEnd(products.goodsRecycler);
            Stub.await(() -> products.products.size() == 20);
            BigCatalog.scrollToEnd(products.goodsRecycler);
            Stub.await(() -> products.products.size() == 25);
            assertEquals(3, products.loadMoreWrapper.footerState);
            // A scroll after the last page must fetch nothing more, so the count stays at 25.
            BigCatalog.scrollToEnd(products.goodsRecycler);
            assertEquals(25, products.products.size());
        }
    }
}
