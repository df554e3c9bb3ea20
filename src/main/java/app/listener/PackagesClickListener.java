/*
 * Forwards a click on a package row to the adapter's listener, giving the row position captured at
 * construction.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.PackagesAdapter;

public class PackagesClickListener implements View.OnClickListener {
    public final PackagesAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // If no listener is set, the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    public PackagesClickListener(PackagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
