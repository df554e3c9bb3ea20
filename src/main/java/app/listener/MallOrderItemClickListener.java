/*
 * Forwards a click on a whole order row to the adapter's listener, passing the order item object
 * rather than a position.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.MallOrderAdapter;
import com.zalrelio.app.network.beans.MallOrderItemRes;

public class MallOrderItemClickListener implements View.OnClickListener {
    public final MallOrderAdapter adapter;
    public final MallOrderItemRes item;

    @Override
    public void onClick(View view) {
        // If no listener is set, the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onOrderItemClick(item);
        }
    }

    public MallOrderItemClickListener(MallOrderAdapter adapter, MallOrderItemRes item) {
        this.adapter = adapter;
        this.item = item;
    }
}
