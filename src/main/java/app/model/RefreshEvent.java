/*
 * Wraps one int, passed in on construction and open to later writes through value.
 */
package app.model;

/**
 * Mutable int cell. Every holder of the same instance sees writes to value.
 */
public class RefreshEvent {
    public int value;

    public RefreshEvent(int value) {
        this.value = value;
    }
}
