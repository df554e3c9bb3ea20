/*
 * A smoke test for screens whose content does not come from the server. Each one must open with
 * the right page-head title and wire its few actions: fixed list sizes, the about screen's contact
 * row, the links from the intro hub and the package list into WebViewActivity with their url and
 * title extras, and the mall's tab switch between fragments. open sets up an activity and checks
 * its title in one step. Starts triggered by clicks are checked with Screens.opened, which
 * consumes them in order.
 */
package com.zalrelio.app.activity;

import static com.zalrelio.app.activity.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.Stub;
import com.zalrelio.app.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    /**
     * Bound to BaseActivity because pageHead is read from it. Returns the concrete type so the
     * caller can inspect that screen's own fields.
     */
    private static <T extends BaseActivity> T open(Class<T> screen, String title) {
        T activity = Robolectric.setupActivity(screen);
        assertEquals(title, activity.pageHead.titleView.getText().toString());
        return activity;
    }

    @Test
    public void staticScreensOpen() throws Exception {
        Stub.login("13950000009");
        BrandCooperationActivity brands = open(BrandCooperationActivity.class, "品牌合作");
        assertEquals(24, brands.recyclerView.getAdapter().getItemCount());
        open(MyPointActivity.class, "我的积分");
        AboutUsActivity about = open(AboutUsActivity.class, "关于我们");
        // Only checks that the code text is filled, not what it says.
        assertFalse(about.tvCode.getText().toString().isEmpty());
        about.findViewById(R.id.rl_contact).performClick();
        opened(ContactUsActivity.class);
        open(ContactUsActivity.class, "联系我们");

        // Set up without open, so its title is not checked; the test only asserts that the web
        // view and back button were bound.
        DHHealthyActivity portal = Robolectric.setupActivity(DHHealthyActivity.class);
        assertNotNull(portal.webView);
        assertNotNull(portal.backButton);

        HYKNActivity hub = open(HYKNActivity.class, "Zalrelio");
        hub.oldLayout.performClick();
        assertEquals("http://203.0.113.10:8290/introduce/zhuanYeYangLao",
                opened(WebViewActivity.class).getStringExtra("web_url"));

        PackagesListActivity packages = open(PackagesListActivity.class, "套餐介绍");
        RecyclerView rows = packages.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the second of the two packages. Its click starts WebViewActivity with that
        // package's url and with the row's own text as the title extra.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent meal = opened(WebViewActivity.class);
        assertEquals("http://203.0.113.10:8290/introduce/mealB", meal.getStringExtra("web_url"));
        assertEquals(((TextView) rows.findViewHolderForAdapterPosition(1).itemView).getText(),
                meal.getStringExtra("page_head_title"));

        HYMallActivity mall = Robolectric.setupActivity(HYMallActivity.class);
        assertTrue(mall.homeFragment.isAdded());
        mall.tabGroup.check(R.id.rb_cate);
        // Idling the main looper lets the fragment transaction queued by the tab change run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mall.categoryFragment.isVisible());
        assertFalse(mall.homeFragment.isVisible());
    }
}
