/*
 * Forwards a click on a collection row to the adapter's listener, giving the row position captured
 * when this listener was built.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.CollectionRecyclerAdapter;

public class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionRecyclerAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // If no listener is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    public CollectionItemClickListener(CollectionRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
