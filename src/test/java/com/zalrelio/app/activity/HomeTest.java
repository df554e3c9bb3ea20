/*
 * Checks the home tab of MainActivity_ and the news list screen against the shared stub server.
 * openRow taps a news row, expects a WebViewActivity with a fixed title and returns its Intent so
 * the caller can check the URL. Screens.opened takes the next started screen and checks its class
 * throughout.
 */
package com.zalrelio.app.activity;

import static com.zalrelio.app.activity.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.network.beans.BannerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps row position of the list and returns the web page it opened. */
    private static Intent openRow(RecyclerView list, int position) {
        // The click goes to the row's home_news_item_root view, not to the holder's itemView.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.home_news_item_root).performClick();
        Intent page = opened(WebViewActivity.class);
        assertEquals("资讯详情", page.getStringExtra("page_head_title"));
        return page;
    }

    @Test
    public void homeShowsServerBannersNewsAndBrandsAndShortcutsOpenTheirScreens() throws Exception {
        Stub.login("13950000005");
        String base = Stub.server().baseUrl();
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        HomeFragment home = main.homeFragment;
        // Banners, news and pageUrl load separately, so the test waits for all three before
        // asserting.
        Stub.await(() -> home.banner.getAdapter() != null && home.newsList.size() == 3 && home.pageUrl != null);
        assertEquals(2, home.banner.getRealCount());
        // Image and page URLs are the stub's base URL plus a path, so the expected values follow
        // the stub's port.
        assertEquals(base + "img/banner2.png", ((BannerItem) home.banner.getAdapter().getData(1)).pic);
        assertEquals(base + "web/dhjk/index.html", home.pageUrl);
        assertEquals(8, home.brandRecycler.getAdapter().getItemCount());
        // Row position 1 is the second news item, and it opens news/3.html.
        assertEquals(base + "web/news/3.html", openRow(home.newsRecycler, 1).getStringExtra("web_url"));

        // Each pair is a view id and either the screen class its click must start or a path. A
        // path must open in WebViewActivity under the fixed host in the assertion below, not under
        // the stub server.
        Object[][] shortcuts = {
                {R.id.icon_0, HYKNActivity.class}, {R.id.icon_1, DHHealthyActivity.class},
                {R.id.icon_2, "introduce/kangniancheng"}, {R.id.icon_4, HealthyActivity.class},
                {R.id.icon_5, "staticWeb/healthGuidance"}, {R.id.icon_6, MyPointActivity.class},
                {R.id.icon_7, "introduce/operationGuide"}, {R.id.packages, PackagesListActivity.class},
                {R.id.package_vip, "introduce/mealVip"}};
        for (Object[] shortcut : shortcuts) {
            home.getView().findViewById((Integer) shortcut[0]).performClick();
            if (shortcut[1] instanceof Class) {
                opened((Class<?>) shortcut[1]);
            } else {
                assertEquals("http://203.0.113.10:8290/" + shortcut[1],
                        opened(WebViewActivity.class).getStringExtra("web_url"));
            }
        }
        home.newsTitle.moreView.performClick();
        opened(NewsListActivity.class);
        home.brandTitle.moreView.performClick();
        opened(BrandCooperationActivity.class);
        // icon_3 starts no screen but switches MainActivity_ to its mall tab. The looper must idle
        // before that fragment is visible.
        home.getView().findViewById(R.id.icon_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.categoryButton.isChecked());
        assertTrue(main.mallHomeFragment.isVisible());
    }

    @Test
    public void newsListPagesOnScrollAndOpensAnArticle() throws Exception {
        Stub.login("13950000006");
        NewsListActivity news = Robolectric.setupActivity(NewsListActivity.class);
        Stub.await(() -> news.newsList.size() == 10);
        assertEquals(2, news.loadMoreWrapper.footerState);

        // A smooth scroll needs frames to run. Stepping the paused looper 16 ms at a time, at most
        // 200 times or 3.2 s, runs it until the list reports idle, and reaching the end then
        // fetches the next page.
        news.recyclerView.smoothScrollToPosition(10);
        for (int i = 0; i < 200 && news.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        Stub.await(() -> news.newsList.size() == 11);
        // The second page holds a single item, so the count is 11 and the footer moves to state 3.
        assertEquals(3, news.loadMoreWrapper.footerState);
        assertEquals("资讯11", news.newsList.get(10).shortContent);

        // Scrolling back to the top and idling lays row 0 out again, so a view holder exists for
        // position 0.
        news.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Stub.server().baseUrl() + "web/news/4.html", openRow(news.recyclerView, 0).getStringExtra("web_url"));
    }
}
