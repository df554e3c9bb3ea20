/*
 * Base holder for cart rows that looks up each row's views and connects the stepper to the bound
 * cart item. A stepper change writes the new quantity into item and then calls the owning
 * adapter's listener with null.
 */
package com.zalrelio.app.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CartChangeListener;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.MallCartAdapter;
import com.zalrelio.app.network.beans.MallCartItemRes;

public abstract class CartViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ImageView iconView;
    public TextView nameView;
    public TextView priceView;
    public TextView stockView;
    public CartPlusMinusView addMinusView;

    public MallCartItemRes item;
    /**
     * item is read when the change happens, so it must be assigned before the first tap and
     * reassigned on each bind, or the quantity lands on a stale item.
     */
    public CartPlusMinusView.OnValueChangeListener quantityListener = new CartPlusMinusView.OnValueChangeListener() {
        @Override
        public void onValueChanged(int value) {
            // The quantity is stored before the listener runs, so a listener that recomputes the
            // cart sees the new value; the cast below throws ClassCastException for a subclass
            // that is not a MallCartAdapter.CartItemListener.
            item.setQuantity(value);
            // the concrete holder is always the cart adapter's own item holder
            CartChangeListener listener = ((MallCartAdapter.CartItemListener) CartViewHolder.this).getAdapter().listener;
            if (listener != null) {
                listener.onCartChanged(null);
            }

        }
    };

    public CartViewHolder(@NonNull View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
        iconView = itemView.findViewById(R.id.iv_icon);
        nameView = itemView.findViewById(R.id.cart_item_name);
        priceView = itemView.findViewById(R.id.cart_item_price);
        stockView = itemView.findViewById(R.id.cart_item_stock);
        addMinusView = itemView.findViewById(R.id.add_minus_view);
        // Registered once per holder, so this one listener serves every item the holder is later
        // bound to.
        addMinusView.setOnValueChangeListene(quantityListener);
    }
}
