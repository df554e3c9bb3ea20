/*
 * Lets a wheel read its items by position without knowing their source.
 */
package com.contrarywind.adapter;

/**
 * The wheel's adapter: getItemsCount() is the item count and getItem(int) the item at a position.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
