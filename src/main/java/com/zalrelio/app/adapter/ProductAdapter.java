/*
 * Turns a list of MallProductRes into RecyclerView rows. onCreateViewHolder inflates
 * mall_goods_item into a ProductViewHolder, which finds the title, price and icon views once.
 * onBindViewHolder then fills those views from the product at the bound position. Because the
 * adapter reads the caller's list directly, getItemCount follows changes to it, but rows on screen
 * refresh only after the adapter is notified.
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

import app.listener.ProductClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallProductRes;

import java.util.ArrayList;

/**
 * Product rows from mall_goods_item with a remote logo, a name and a price. A tap on a row goes to
 * listener with the row's position. The list is kept by reference, not copied.
 */
public class ProductAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MallProductRes> dataList;
    public OnProductClickListener listener;

    public ProductAdapter(Context context, ArrayList<MallProductRes> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_goods_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        ProductViewHolder vh = (ProductViewHolder) holder;
        MallProductRes product = dataList.get(position);
        // Glide shows the launcher icon while the logo loads and again if the load fails.
        // centerCrop fills the square of the icon view without distorting the image.
        Glide.with(context)
                .load(product.logo)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(vh.iconView);
        // A new handler is made on every bind with the position of that bind, so a row that shifts
        // without being rebound keeps reporting its old position.
        vh.itemView.setOnClickListener(new ProductClickListener(this, position));
        vh.titleView.setText(product.name);
        // The rmb_X format string takes the price as its one argument.
        vh.priceView.setText(context.getString(R.string.rmb_X, product.price));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnProductClickListener {
        void onItemClick(int position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView priceView;
        public ImageView iconView;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
