/*
 * Binds a list of MallCartItemRes to order_child_item rows. Each ViewHolder finds its five views
 * once, and onBindViewHolder fills them from the item at that position, loading the logo with
 * Glide.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallCartItemRes;

import java.util.List;

/**
 * The goods of one order, one row each: logo, name, attributes, price and quantity. A null list
 * shows no rows.
 */
public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.ViewHolder> {

    public Context context;
    /**
     * Public and replaceable; after changing it or its contents, the owner must call a notify
     * method so that RecyclerView redraws.
     */
    public List<MallCartItemRes> items;

    public OrderChildAdapter(Context context, List<MallCartItemRes> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MallCartItemRes item = items.get(position);
        holder.nameView.setText(item.productName);
        holder.attrView.setText(item.productAttr);
        // The price is passed as the format argument of the rmb_X string, so that string decides
        // how it looks.
        holder.priceView.setText(context.getString(R.string.rmb_X, item.price));
        // A quantity of 3 shows as x3.
        holder.quantityView.setText("x" + item.quantity);
        // The launcher icon stands in both while the logo loads and when loading fails; centerCrop
        // fills the ImageView and trims the overflow.
        Glide.with(context).load(item.productLogo)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(holder.logoView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView nameView;
        public TextView attrView;
        public TextView priceView;
        public TextView quantityView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_order_product_logo);
            nameView = itemView.findViewById(R.id.tv_order_product_name);
            attrView = itemView.findViewById(R.id.tv_order_product_attr);
            priceView = itemView.findViewById(R.id.tv_order_product_price);
            quantityView = itemView.findViewById(R.id.tv_order_product_quantity);
        }
    }
}
