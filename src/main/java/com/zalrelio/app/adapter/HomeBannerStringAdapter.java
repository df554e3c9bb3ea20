/*
 * Fills the same carousel page as the BannerItem variant, but each data element is an image URL
 * string. The holder and the data arrive as Object from the raw base adapter and are cast back
 * before the image is loaded.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.zalrelio.app.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerStringAdapter extends BannerAdapter {

    public Context context;

    public HomeBannerStringAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_viewpager_item,parent,false);
        return new StringBannerViewHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        StringBannerViewHolder vh1 = (StringBannerViewHolder) holder;
        // Each element of the constructor list must be a String; an element of another type fails
        // at this cast.
        String imgUrl = (String) data;
        // set the image url as the request's model
        RequestBuilder requestBuilder = Glide.with(context).asDrawable().load(imgUrl);
        // Placeholder and error both use the launcher icon, and center crop fills the page without
        // stretching the image.
        requestBuilder
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(vh1.imageView);
    }


    /**
     * Holds only the page image, looked up from the shared banner layout.
     */
    public class StringBannerViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public StringBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.home_pager_image);
        }

    }

}
