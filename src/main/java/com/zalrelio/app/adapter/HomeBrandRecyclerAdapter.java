/*
 * Shows a row of brand icons taken from local drawable ids, with one home_brand_item per array
 * entry. The images are set synchronously from resources, so no loader or placeholder is involved.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;

public class HomeBrandRecyclerAdapter extends RecyclerView.Adapter {

    public Context context;
    public int[] resIds;

    public HomeBrandRecyclerAdapter(Context context, int[] resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_brand_item, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder vh1 = (BrandViewHolder)holder;
        // The position indexes straight into the array; the count below keeps it in range.
        vh1.iconView.setImageResource(resIds[position]);
    }

    @Override
    public int getItemCount() {
        // The array length fixes the count, and it is read on each call, so assigning a new resIds
        // array changes it.
        return resIds.length;
    }


    public class BrandViewHolder extends RecyclerView.ViewHolder{

        public ImageView iconView;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.home_brand_icon);
        }
    }

}
