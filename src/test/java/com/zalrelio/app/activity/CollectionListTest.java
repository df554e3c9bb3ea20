/*
 * Collects the 11 copies from a catalog and then product 103 for one user. It checks that the
 * collection screen pages these 12 entries as 10 plus 2 and that a row opens the product's detail
 * screen.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrelio.app.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class CollectionListTest {

    @Test
    public void collectionListsCollectedProductsInPages() throws Exception {
        try (BigCatalog catalog = new BigCatalog(11)) {
            String token = catalog.login("13960000031");
            for (long id = 1001; id <= 1011; id++) {
                ApiClient.getApiService().addCollect(token, 1, id).execute();
            }
            // Product 103 is collected after copies 1001 to 1011, which makes 12 entries in all.
            ApiClient.getApiService().addCollect(token, 1, 103).execute();
            CollectionListActivity list = Robolectric.setupActivity(CollectionListActivity.class);
            Stub.await(() -> list.collections.size() == 10);
            // the last collected comes first
            assertEquals("益生菌粉", list.collections.get(0).name);
            list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(MallProductDetailActivity.class.getName(), next.getComponent().getClassName());
            // The product id travels as a long in the extra named is_first_login.
            assertEquals(103, next.getLongExtra("is_first_login", 0));
            BigCatalog.scrollToEnd(list.recyclerView);
            Stub.await(() -> list.collections.size() == 12);
            // Index 11 holds the earliest collected entry, copy 1001 named 商品1. Footer state 3
            // marks that no pages remain.
            assertEquals("商品1", list.collections.get(11).name);
            assertEquals(3, list.loadMoreWrapper.footerState);
        }
    }
}
