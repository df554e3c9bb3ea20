package com.zalrelio.app.adapter;

import android.widget.ImageView;

import b.a.a.a.a.a.d_2;
import b.b.a.a.a;
import b.c.a.b_2;
import b.c.a.r.g_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallProductRes;

import java.util.List;

/**
 * Product rows from mall_goods_item. Each data entry must be a MallProductRes, or the cast in
 * convert throws.
 */
public class MallProductAdapter extends BaseQuickAdapter implements d_2 {

    public MallProductAdapter(List<MallProductRes> data) {
        super(R.layout.mall_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MallProductRes item = (MallProductRes) o;

        holder.setText(R.id.tv_title, item.name);
        // The price goes through the rmb_X string resource, so the currency format lives in
        // resources.
        holder.setText(R.id.tv_price, getContext().getString(R.string.rmb_X, item.price));

        ImageView iconView = (ImageView) holder.a(R.id.iv_icon);
        b_2.b(getContext()).a(item.logo).a(((g_2) ((g_2) a.a(R.mipmap.ic_launcher)).a(R.mipmap.ic_launcher)).a())
                .a(iconView);
    }
}
