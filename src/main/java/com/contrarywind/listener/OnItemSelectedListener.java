package com.contrarywind.listener;

/**
 * The wheel's item-selected listener. It declares no methods: the wheel's selection runnable
 * (com.contrarywind.view.OnItemSelectedRunnable) casts it to app.popup.WheelItemSelectedListener
 * and syncs the picker itself.
 */
public interface OnItemSelectedListener {
}
