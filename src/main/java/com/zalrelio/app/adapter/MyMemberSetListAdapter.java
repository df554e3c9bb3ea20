/*
 * Fills my_service_set_item rows for a list of MyServiceSetRes through BaseQuickAdapter's convert,
 * setting the title, price, short description, package type and logo. It implements the library's
 * LoadMoreModule interface.
 */
package com.zalrelio.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MyServiceSetRes;

import java.util.List;

public class MyMemberSetListAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MyMemberSetListAdapter(List<MyServiceSetRes> data) {
        super(R.layout.my_service_set_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MyServiceSetRes item = (MyServiceSetRes) o;

        holder.setText(R.id.my_set_item_title, item.name);
        // The price is a fixed escaped character joined to realPrice by string concatenation, not
        // formatted through the rmb_X resource that other adapters here use.
        holder.setText(R.id.my_set_item_real_price, "\uffe5" + item.realPrice);
        holder.setText(R.id.my_set_item_description, item.shortDescription);
        holder.setText(R.id.my_set_item_type, item.packageType);

        ImageView iconView = (ImageView) holder.getView(R.id.my_set_item_icon);
        // The launcher icon stands in while the logo loads and when it fails.
        Glide.with(getContext()).load(item.logo).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                .into(iconView);
    }
}
