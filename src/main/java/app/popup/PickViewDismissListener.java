/*
 * When the wheel picker closes, this sets the host activity window's alpha back to 1 and writes
 * the attributes back, undoing any dimming applied while the picker was shown.
 */
package app.popup;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class PickViewDismissListener implements PopupWindow.OnDismissListener {

    public final PickViewPopup picker;

    public PickViewDismissListener(PickViewPopup picker) {
        this.picker = picker;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = picker.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        picker.activity.getWindow().setAttributes(lp);
    }
}
