package app.model;

/**
 * Posted when an order is finished, so the order-confirm screen closes.
 */
public class OrderFinishEvent {
}
