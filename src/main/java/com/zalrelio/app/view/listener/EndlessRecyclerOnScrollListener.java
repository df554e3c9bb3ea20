/*
 * Fires paging as the user reaches the end of a list. onScrolled records the direction of each
 * scroll step. When scrolling comes to rest, onScrollStateChanged checks whether the last item is
 * completely visible. Both conditions must hold before the subclass's onLoadMore runs.
 */
package com.zalrelio.app.view.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the paged lists: when an upward swipe comes to rest with the last row fully
 * shown, onLoadMore runs. Works with LinearLayoutManager and its GridLayoutManager subclass.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    // true while the last scroll moved the content up (the finger swiped upward)
    public boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager or a subclass of it; any other kind
        // throws ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();
            // For example, with 20 items the last completely visible position must be 19. A
            // downward scroll that ends at the bottom does not trigger a load.
            if (lastItemPosition == (itemCount - 1) && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the last scroll step's dy counts. A final step with dy of 0 or less clears the
        // flag.
        isSlidingUpward = dy > 0;
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
