/*
 * Behaves as LinearLayoutManager(context), vertical and not reversed, because the owner argument
 * is not used.
 */
package app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the order lists. The owner (the fragment or adapter that makes it) is not
 * kept.
 */
public class OrderLayoutManager extends LinearLayoutManager {

    public OrderLayoutManager(Object owner, Context context) {
        super(context);
    }
}
