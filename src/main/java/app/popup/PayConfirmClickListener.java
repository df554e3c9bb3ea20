/*
 * Confirm-button handler that passes the popup's current payWay to its listener and does nothing
 * when no listener is set; the popup itself stays open.
 */
package app.popup;

import android.view.View;

public class PayConfirmClickListener implements View.OnClickListener {

    public final PayWayPopup popup;

    public PayConfirmClickListener(PayWayPopup popup) {
        this.popup = popup;
    }


    @Override
    public void onClick(View v) {
        if (popup.listener != null) {
            popup.listener.onConfirm(popup.payWay);
        }
    }
}
