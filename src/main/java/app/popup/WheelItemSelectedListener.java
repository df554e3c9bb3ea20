package app.popup;

/**
 * Keeps a reference to the picker it was created for.
 */
public class WheelItemSelectedListener implements b.d.c.b_2 {

    public final PickViewPopup picker;

    public WheelItemSelectedListener(PickViewPopup picker) {
        this.picker = picker;
    }
}
