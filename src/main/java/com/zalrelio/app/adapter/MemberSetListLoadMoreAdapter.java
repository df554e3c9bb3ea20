package com.zalrelio.app.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import b.a.a.a.a.a.d_2;
import b.b.a.a.a;
import b.c.a.b_2;
import b.c.a.r.g_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MemberSetRes;

import java.util.List;

/**
 * Member set rows from member_set_item. Each data entry must be a MemberSetRes, or the cast
 * throws.
 */
public class MemberSetListLoadMoreAdapter extends BaseQuickAdapter implements d_2 {
    public MemberSetListLoadMoreAdapter(List<MemberSetRes> data) {
        super(R.layout.member_set_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MemberSetRes item = (MemberSetRes) o;

        holder.setText(R.id.member_set_item_title, item.name);
        holder.setText(R.id.member_set_item_description, item.shortDescription);

        RatingBar ratingBar = (RatingBar) holder.b(R.id.member_set_item_rating);
        // star is passed to the rating bar as is.
        ratingBar.setRating(item.star);

        ImageView iconView = (ImageView) holder.a(R.id.member_set_item_icon);
        b_2.b(getContext()).a(item.logo).a(((g_2) ((g_2) a.a(R.mipmap.ic_launcher)).a(R.mipmap.ic_launcher)).a())
                .a(iconView);
    }
}
