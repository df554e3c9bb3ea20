/*
 * Wheel selection listener that keeps a reference to the PickViewPopup it was registered from.
 */
package app.popup;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelItemSelectedListener implements OnItemSelectedListener {

    public final PickViewPopup picker;

    public WheelItemSelectedListener(PickViewPopup picker) {
        this.picker = picker;
    }
}
