/*
 * Holds one order row's views, found once when the holder is created. Unlike the other holders it
 * takes a Context. That context is used only to give the nested item list its layout manager.
 */
package com.zalrelio.app.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;

/**
 * One order row (layout order_parent_item): its delete and pay buttons, the bar holding them, and
 * the nested list of the order's items, laid out vertically.
 */
public class OrderParentViewHolder extends RecyclerView.ViewHolder {

    public Button firstButton;
    public Button secondButton;
    public LinearLayout buttonLayout;
    public RecyclerView childRecycler;

    public OrderParentViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        // firstButton is the delete button and secondButton the pay button, as the ids show.
        firstButton = itemView.findViewById(R.id.btn_delete_order);
        secondButton = itemView.findViewById(R.id.btn_pay_order);
        buttonLayout = itemView.findViewById(R.id.ll_buttons);
        childRecycler = itemView.findViewById(R.id.order_parent_recycler);
        // A RecyclerView lays out nothing without a layout manager. Setting it once here means
        // rebinding the row does not create another.
        childRecycler.setLayoutManager(new LinearLayoutManager(context));
    }
}
