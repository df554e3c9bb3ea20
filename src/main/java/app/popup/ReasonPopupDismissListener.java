/*
 * When the refund-reason popup closes, this sets the host activity window's alpha back to 1 and
 * writes the attributes back, undoing any dimming applied while the popup was shown.
 */
package app.popup;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class ReasonPopupDismissListener implements PopupWindow.OnDismissListener {

    public final RefundReasonPopup popup;

    public ReasonPopupDismissListener(RefundReasonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = popup.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        popup.activity.getWindow().setAttributes(lp);
    }
}
