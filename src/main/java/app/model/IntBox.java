package app.model;

/**
 * Mutable int cell. One instance lets several places update one value.
 */
public class IntBox {
    public int value;

    public IntBox(int v) {
        this.value = v;
    }
}
