package com.zalrelio.app.adapter;

import android.widget.ImageView;

import b.a.a.a.a.a.d_2;
import b.b.a.a.a;
import b.c.a.b_2;
import b.c.a.r.g_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MyServiceSetRes;

import java.util.List;

/**
 * Rows from my_service_set_item. Each data entry must be a MyServiceSetRes, or the cast throws.
 */
public class MyMemberSetListAdapter extends BaseQuickAdapter implements d_2 {

    public MyMemberSetListAdapter(List<MyServiceSetRes> data) {
        super(R.layout.my_service_set_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MyServiceSetRes item = (MyServiceSetRes) o;

        holder.setText(R.id.my_set_item_title, item.name);
        // The price is a fixed currency-sign prefix joined to realPrice's default string form, not
        // the rmb_X resource used elsewhere.
        holder.setText(R.id.my_set_item_real_price, "\uffe5" + item.realPrice);
        holder.setText(R.id.my_set_item_description, item.shortDescription);
        holder.setText(R.id.my_set_item_type, item.packageType);

        ImageView iconView = (ImageView) holder.a(R.id.my_set_item_icon);
        b_2.b(getContext()).a(item.logo).a(((g_2) ((g_2) a.a(R.mipmap.ic_launcher)).a(R.mipmap.ic_launcher)).a())
                .a(iconView);
    }
}
