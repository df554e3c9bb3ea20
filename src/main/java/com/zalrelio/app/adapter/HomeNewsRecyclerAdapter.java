/*
 * Lists news entries with a date, text and a Glide-loaded logo, using one home_news_item row per
 * NewsBean in the shared list. Taps go to a HomeNewsClickListener built from this adapter and the
 * row position. The listener field is left for the caller to set.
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

import app.listener.HomeNewsClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.NewsBean;

import java.util.List;

public class HomeNewsRecyclerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<NewsBean> newsList;
    public NewsClickListener listener;

    public HomeNewsRecyclerAdapter(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh1 = (ViewHolder)holder;
        NewsBean newsBean = newsList.get(position);
        vh1.dateView.setText(newsBean.createDate);
        // Title and content both receive shortContent, so the two views show the same text.
        vh1.contentView.setText(newsBean.shortContent);
        vh1.titleView.setText(newsBean.shortContent);
        // The launcher icon shows while the logo loads and user_icon shows if loading fails; the
        // logo is center-cropped.
        Glide.with(context)
                .load(newsBean.logo)
                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher).error(R.drawable.user_icon).centerCrop())
                .into(vh1.iconView);
        // The handler sits on the view with the home_news_item_root id rather than on itemView.
        vh1.rootView.setOnClickListener(new HomeNewsClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public TextView dateView;
        public ImageView iconView;
        public View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.home_news_item_title);
            contentView = itemView.findViewById(R.id.home_news_item_content);
            dateView = itemView.findViewById(R.id.home_news_item_date);
            iconView = itemView.findViewById(R.id.home_news_item_icon);
            rootView = itemView.findViewById(R.id.home_news_item_root);
        }

    }

    /**
     * Receives the position of the tapped news row.
     */
    public interface NewsClickListener{
        void onItemClick(int position);
    }

}
