/*
 * Lists collected mall goods with an image, a name and a price, using the mall_goods_item layout.
 * The rows come from the list passed to the constructor, held by reference, so getItemCount
 * follows that list's current size. Every bind attaches a CollectionItemClickListener built from
 * this adapter and the row position.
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

import app.listener.CollectionItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallCollectionItemRes;

import java.util.List;

public class CollectionRecyclerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MallCollectionItemRes> goods;
    /**
     * Callback for taps; the row's click handler is attached whether or not this field is set.
     */
    public ItemClickListener listener;

    public CollectionRecyclerAdapter(Context context, List<MallCollectionItemRes> collectionItemResList) {
        this.context = context;
        this.goods = collectionItemResList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_goods_item, parent, false);
        return new ViewHolder(view);
    }

    // item增加事件响应
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        MallCollectionItemRes collectionItemRes = goods.get(position);
        // Glide loads the logo asynchronously: the launcher icon shows while it loads, user_icon
        // shows if loading fails, and the result is center-cropped into the icon view.
        Glide.with(context)
                .load(collectionItemRes.logo)
                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher).error(R.drawable.user_icon).centerCrop())
                .into(vh.iconView);
        vh.itemView.setOnClickListener(new CollectionItemClickListener(this,position));
        vh.titleView.setText(collectionItemRes.name);
        // The price is passed as the argument of the rmb_X format string, so the currency sign and
        // layout come from that resource.
        vh.priceView.setText(context.getString(R.string.rmb_X,collectionItemRes.price));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView priceView;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

    }

    /**
     * Receives the position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
