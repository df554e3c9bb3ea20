package b.d.c;

/**
 * The wheel's item-selected listener. It declares no methods: the wheel's selection runnable
 * (b.d.e.c) casts it to app.popup.WheelItemSelectedListener and syncs the picker itself.
 */
public interface b_2 {
}
