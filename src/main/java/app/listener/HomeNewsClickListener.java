/*
 * Forwards a click on a home news row to the adapter's listener, giving the row position captured
 * when this listener was built.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.HomeNewsRecyclerAdapter;

public class HomeNewsClickListener implements View.OnClickListener {
    public final HomeNewsRecyclerAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // If no listener is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    public HomeNewsClickListener(HomeNewsRecyclerAdapter homeNewsRecyclerAdapter, int position) {
        this.adapter = homeNewsRecyclerAdapter;
        this.position = position;
    }
}
