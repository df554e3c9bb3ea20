/*
 * Swipe-to-refresh handler for the mall home screen. Each pull calls the static
 * MallHomeFragment.refresh with the fragment it was built for.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.fragment.MallHomeFragment;

public class MallHomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MallHomeFragment fragment;

    @Override
    public void onRefresh() {
        MallHomeFragment.refresh(fragment);
    }

    public MallHomeRefreshListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }
}
