/*
 * Forwards a click on an address row to the adapter's listener, passing the address entry at the
 * fixed position.
 */
package app.listener;

import android.view.View;

import com.zalrelio.app.adapter.AddressManageAdapter;

public class AddressManageClickListener implements View.OnClickListener {
    public final AddressManageAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Reads adapter.addresses when the click happens, not when the listener is built.
        adapter.listener.onItemClick(adapter.addresses.get(position));
    }

    public AddressManageClickListener(AddressManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
