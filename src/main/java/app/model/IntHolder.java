package app.model;

/**
 * Mutable int cell. Every holder of the same instance sees writes to value.
 */
public class IntHolder {
    public int value;

    public IntHolder(int v) {
        value = v;
    }
}
