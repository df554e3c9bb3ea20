/*
 * Shows a list of strings in the platform's simple_list_item_1 rows and attaches a
 * PackagesClickListener to each row when it is bound. listener is a public OnItemClickListener
 * field for position callbacks.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PackagesClickListener;

import java.util.List;

/**
 * One row per package title; a tap reports the row's position to the listener.
 */
public class PackagesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    public List<String> titles;
    public OnItemClickListener listener;

    public PackagesAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so the holder arrives as RecyclerView.ViewHolder and is cast
        // back.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleView.setText(titles.get(position));
        // A new listener is made on every bind with the position at that moment; moving rows
        // without rebinding leaves the old position in place.
        viewHolder.itemView.setOnClickListener(new PackagesClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
