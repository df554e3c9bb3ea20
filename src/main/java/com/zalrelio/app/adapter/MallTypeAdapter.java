/*
 * Creates rows from mall_type_item, with a TypeViewHolder that finds the icon and title views once
 * per created row.
 */
package com.zalrelio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;

public class MallTypeAdapter extends RecyclerView.Adapter{

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // With no root passed, the inflated top view carries no layout params from its XML, and
        // RecyclerView supplies default params when it adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_type_item, null);
        return new TypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        throw null;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
