/*
 * Runs on the wheel's thread after the handler's 200 ms delay. It copies the wheel's current item
 * index into the picker's selectedIndex, so the picker tracks the wheel.
 */
package com.contrarywind.view;

import app.popup.PickViewPopup;
import app.popup.WheelItemSelectedListener;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 用于同步callback与wheel的选中项
 */
public class OnItemSelectedRunnable implements Runnable {
    public final WheelView wheel;

    public OnItemSelectedRunnable(WheelView wheelView) {
        this.wheel = wheelView;
    }

    @Override
    public void run() {
        // The handler only posts this when onItemSelectedListener is not null.
        OnItemSelectedListener listener = wheel.onItemSelectedListener;
        int currIndex = wheel.getCurrentItem();
        // The listener must be a WheelItemSelectedListener, or this cast throws
        // ClassCastException.
        PickViewPopup parent = ((WheelItemSelectedListener)listener).picker;
        // Only selectedIndex is written; nothing else is notified when the index changes.
        if(parent.selectedIndex != currIndex) { // 仅在选中项不同处理
            parent.selectedIndex = currIndex;
        }
    }
}
