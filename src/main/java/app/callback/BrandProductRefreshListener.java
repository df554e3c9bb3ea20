/*
 * Forwards a swipe-to-refresh gesture to the static BrandProductActivity.reloadProducts, passing
 * the activity it was built with; the reload itself happens there.
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.activity.BrandProductActivity;

public class BrandProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BrandProductActivity activity;

    @Override
    public void onRefresh() {
        BrandProductActivity.reloadProducts(activity);
    }

    public BrandProductRefreshListener(BrandProductActivity activity) {
        this.activity = activity;
    }
}
