/*
 * Lists BrandItem rows, each showing a name and a logo loaded with Glide. Each row gets a
 * MallBrandClickListener built from this adapter and the row position. When the adapter is built
 * with a RecyclerView, each new row is sized to a quarter of that list's width. The brand list is
 * held by reference, so callers notify the adapter after changing it.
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
import app.listener.MallBrandClickListener;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.BrandItem;

import java.util.List;

public class MallBrandAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BrandItem> brands;

    public interface OnBrandClickListener {
        void onItemClick(int position);
    }

    /**
     * This field is not read in this class; MallBrandClickListener receives the adapter and so can
     * reach it.
     */
    public OnBrandClickListener listener;

    public RecyclerView recyclerView;

    public MallBrandAdapter(Context context, List<BrandItem> brands) {
        this.context = context;
        this.brands = brands;

        // A null recyclerView means rows keep the width given by the item layout.
        recyclerView = null;
    }

    public MallBrandAdapter(RecyclerView recyclerView, Context context, List<BrandItem> brands) {
        this.context = context;
        this.brands = brands;

        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder viewHolder = (BrandViewHolder) holder;

        BrandItem item = brands.get(position);

        viewHolder.titleView.setText(item.name);

        // A new listener is made on each bind, so a recycled row reports the position it is bound
        // to now.
        viewHolder.rootView.setOnClickListener(new MallBrandClickListener(this, position));

        // user_icon shows while the logo loads and when it fails.
        Glide.with(context).load(item.logo).apply(new RequestOptions().placeholder(R.drawable.user_icon).error(R.drawable.user_icon).centerCrop())
                .into(viewHolder.iconView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_brand_item, parent, false);
        if(recyclerView != null){
            // Inflating against parent without attaching gives the view RecyclerView layout
            // params, which is what lets this cast hold. The width is read when the row is
            // created, so a later width change does not resize existing rows.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = recyclerView.getWidth() / 4;
        }
        return new BrandViewHolder(view);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
