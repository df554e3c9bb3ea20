package b.d.e;

import app.popup.PickViewPopup;
import app.popup.WheelItemSelectedListener;

import com.contrarywind.view.WheelView;

/**
 * 用于同步callback与wheel的选中项
 */
public class c implements Runnable {
    public final WheelView d;

    public c(WheelView wheelView) {
        this.d = wheelView;
    }

    @Override
    public void run() {
        // The handler only posts this when h is not null.
        WheelView wheel = d;
        b.d.c.b_2 listener = wheel.h;
        int currIndex = wheel.getCurrentItem();
        // h must be a WheelItemSelectedListener, or this cast throws ClassCastException.
        PickViewPopup parent = ((WheelItemSelectedListener)listener).picker;
        if(parent.selectedIndex != currIndex) { // 仅在选中项不同处理
            parent.selectedIndex = currIndex;
        }
    }
}
