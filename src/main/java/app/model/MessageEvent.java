/*
 * Carries one int, set on construction and changeable later through value.
 */
package app.model;

/**
 * Mutable int cell. Changes to value are shared by all references.
 */
public class MessageEvent {
    public int value;

    public MessageEvent(int value) {
        this.value = value;
    }
}
