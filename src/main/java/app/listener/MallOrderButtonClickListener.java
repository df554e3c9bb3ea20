/*
 * Routes clicks on the two buttons of an order row to the adapter's listener, passing the order
 * item bound when this listener was built.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.MallOrderAdapter;
import com.zalrelio.app.network.beans.MallOrderItemRes;

public class MallOrderButtonClickListener implements View.OnClickListener {
    public final MallOrderAdapter adapter;
    public final MallOrderItemRes item;

    public MallOrderButtonClickListener(MallOrderAdapter adapter, MallOrderItemRes item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The delete button asks to cancel the order and the pay button opens its detail. A click
        // from any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_delete_order:
                if (adapter.listener != null) {
                    adapter.listener.cancelOrder(this.item);
                }
                break;
            case R.id.btn_pay_order:
                if (adapter.listener != null) {
                    adapter.listener.openOrderDetail(this.item);
                }
                break;
        }
    }
}
