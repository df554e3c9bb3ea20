/*
 * When a reason row is tapped, reports the row's position and the matching reasons entry to the
 * popup's listener, if one is set, and then always dismisses the popup.
 */
package app.popup;

import android.view.View;
import android.widget.AdapterView;

public class ReasonItemClickListener implements AdapterView.OnItemClickListener {

    public final RefundReasonPopup popup;

    public ReasonItemClickListener(RefundReasonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popup.listener != null) {
            // The position indexes reasons directly because the adapter is built from that same
            // array, so row 2 reports reasons[2].
            popup.listener.onReasonSelected(position, popup.reasons[position]);
        }
        popup.dismiss();
    }
}
