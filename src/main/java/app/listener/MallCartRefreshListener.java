/*
 * Swipe-to-refresh handler for the cart screen that reloads the list by calling the fragment's
 * loadCartList each time the user pulls down.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.fragment.MallCartFragment;

public class MallCartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MallCartFragment fragment;

    public MallCartRefreshListener(MallCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadCartList();
    }
}
