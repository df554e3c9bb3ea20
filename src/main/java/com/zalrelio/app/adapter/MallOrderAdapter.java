/*
 * Binds one row per order, inflated from order_parent_item into an OrderParentViewHolder that also
 * gets the context. Each bind sets a click listener on the row and one shared listener on both
 * action buttons. It also sets button visibility from the order status and gives the nested list
 * an OrderChildAdapter over the order's item list.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.listener.MallOrderButtonClickListener;
import app.listener.MallOrderItemClickListener;
import com.zalrelio.app.popup.order.MallOrderActionListener;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallOrderItemRes;
import com.zalrelio.app.view.viewholder.OrderParentViewHolder;

import java.util.List;

public class MallOrderAdapter extends RecyclerView.Adapter implements LoadMoreModule {
    public List<MallOrderItemRes> orders;
    public Context context;

    /**
     * This field is not read here; the click listeners receive the adapter itself, so they can
     * reach it.
     */
    public MallOrderActionListener listener;

    public MallOrderAdapter(Context context, List<MallOrderItemRes> orders) {
        this.context =context;
        // The list is kept by reference, so callers change it and then notify the adapter.
        this.orders=orders;

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes OrderParentViewHolder.
        OrderParentViewHolder viewHolder = (OrderParentViewHolder) holder;
        MallOrderItemRes item = orders.get(position);
        // One listener instance per bind serves both buttons, and it is tied to this row's item
        // rather than its position.
        MallOrderButtonClickListener listener = new MallOrderButtonClickListener(this, item);

        viewHolder.itemView.setOnClickListener(new MallOrderItemClickListener(this,item));
        viewHolder.firstButton.setOnClickListener(listener);
        viewHolder.secondButton.setOnClickListener(listener);

        // Statuses 1 to 3 hide the whole button bar; status 0 shows it with both buttons. Other
        // values change nothing, so a recycled row keeps what its last order set.
        switch (item.status) {
            case MallOrderItemRes.ORDER_FINISHED:
            case MallOrderItemRes.ORDER_PENDING_RECEIVING:
            case MallOrderItemRes.ORDER_PENDING_DELIVERY:
                viewHolder.buttonLayout.setVisibility(View.GONE);
                break;
            case MallOrderItemRes.ORDER_PENDING_PAY:
                viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                viewHolder.secondButton.setVisibility(View.VISIBLE);
                viewHolder.firstButton.setVisibility(View.VISIBLE);
        }

        // A new child adapter is set on every bind, so a recycled row drops the previous order's
        // items.
        viewHolder.childRecycler.setAdapter(new OrderChildAdapter(context, item.omsOrderItemParamList));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_parent_item, parent, false);

        return new OrderParentViewHolder(view, context);
    }
}
