/*
 * Holds a single int, given at construction and writable afterwards through value.
 */
package app.model;

/**
 * Mutable int cell. One instance lets several places update one value.
 */
public class PayResultEvent {
    public int value;

    public PayResultEvent(int value) {
        this.value = value;
    }
}
