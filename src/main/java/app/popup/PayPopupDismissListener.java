/*
 * When the pay-way popup closes, this sets the host activity window's alpha back to 1 and writes
 * the attributes back, which undoes any dimming applied while the popup was shown.
 */
package app.popup;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class PayPopupDismissListener implements PopupWindow.OnDismissListener {

    public final PayWayPopup popup;

    public PayPopupDismissListener(PayWayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = popup.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        popup.activity.getWindow().setAttributes(lp);
    }
}
