package app.model;

/**
 * Mutable int cell. Changes to value are shared by all references.
 */
public class IntWrapper {
    public int value;

    public IntWrapper(int v) {
        this.value = v;
    }
}
