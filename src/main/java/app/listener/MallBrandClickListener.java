/*
 * Forwards a click on a brand row to the adapter's listener, giving the row position captured at
 * construction.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.MallBrandAdapter;

public class MallBrandClickListener implements View.OnClickListener {
    public final MallBrandAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // If no listener is set, the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    public MallBrandClickListener(MallBrandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
