/*
 * Creates rows from mall_recommand_item. Each row is held in a RecommendViewHolder that looks up
 * the image, the title and two price views once, when the row is made.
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

public class MallRecommendAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflating against parent without attaching gives the row RecyclerView layout params and
        // leaves adding it to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_recommand_item, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        throw null;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;

        public TextView titleView;
        public TextView realPriceView;
        public TextView originalPriceView;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            // rootView is the row's own top view, not a child looked up by id.
            rootView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            realPriceView = itemView.findViewById(R.id.tv_real_price);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
        }
    }
}
