/*
 * Fills member_set_item rows for a list of MemberSetRes through BaseQuickAdapter's convert,
 * setting the title, short description, star rating and logo. It implements the library's
 * LoadMoreModule interface.
 */
package com.zalrelio.app.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MemberSetRes;

import java.util.List;

public class MemberSetListLoadMoreAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public MemberSetListLoadMoreAdapter(List<MemberSetRes> data) {
        super(R.layout.member_set_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MemberSetRes item = (MemberSetRes) o;

        holder.setText(R.id.member_set_item_title, item.name);
        holder.setText(R.id.member_set_item_description, item.shortDescription);

        RatingBar ratingBar = (RatingBar) holder.getView(R.id.member_set_item_rating);
        // item.star goes straight to the RatingBar, which shows it against the bar's own star
        // count and step size.
        ratingBar.setRating(item.star);

        ImageView iconView = (ImageView) holder.getView(R.id.member_set_item_icon);
        // The launcher icon shows while the logo loads and when it fails, and centerCrop fills the
        // view.
        Glide.with(getContext()).load(item.logo).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(iconView);
    }
}
