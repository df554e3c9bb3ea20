/*
 * Product adapter built on BaseQuickAdapter. The library inflates mall_goods_item for each
 * MallProductRes in the data list and calls convert to fill the title, formatted price and logo.
 * It also implements the library's LoadMoreModule interface.
 */
package com.zalrelio.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallProductRes;

import java.util.List;

public class MallProductAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MallProductAdapter(List<MallProductRes> data) {
        super(R.layout.mall_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Any data element that is not a MallProductRes fails this cast with a ClassCastException.
        MallProductRes item = (MallProductRes) o;

        holder.setText(R.id.tv_title, item.name);
        holder.setText(R.id.tv_price, getContext().getString(R.string.rmb_X, item.price));

        ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.logo).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(iconView);
    }
}
