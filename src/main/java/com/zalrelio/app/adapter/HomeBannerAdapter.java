/*
 * Binds banner items into a carousel from the com.youth.banner library, with one
 * home_viewpager_item page per BannerItem. The base adapter uses raw types, so the holder and the
 * data arrive as Object and are cast back here.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.BannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter {

    public Context context;

    public HomeBannerAdapter(Context context, List<BannerItem> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_viewpager_item,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder vh1 = (BannerViewHolder) holder;
        // The library passes each element of the constructor list as data; an element of any other
        // type would fail this cast.
        BannerItem topic = (BannerItem) data;
        // Glide loads the picture URL asynchronously, showing the launcher icon while loading and
        // on failure, and center-crops the image to fill the page.
        Glide.with(context)
                .load(topic.pic)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(vh1.imageView);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.home_pager_image);
        }

    }

}
