/*
 * Holds grid cells for the home module area, each inflated from home_module_grid_item. The adapter
 * keeps no context or data of its own and takes the inflater's context from the parent view.
 */
package com.zalrelio.app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;

public class HomeGridRecyclerAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Using the parent's context means no context has to be passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_module_grid_item,parent,false);
        return new GridViewHolder(view);
    }

    /**
     * The annotation turns off lint's resource-type check for this method.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder vh1 = (GridViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }


    /**
     * Each cell has a root view, an icon and a label, all looked up once when the holder is
     * created.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public ImageView iconView;
        public TextView textView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.home_module_grid_root);
            textView = itemView.findViewById(R.id.home_module_grid_tx);
            iconView = itemView.findViewById(R.id.home_module_grid_icon);
        }

    }

}
