package com.zalrelio.app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.widget.OrderLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallOrderItemRes;

/**
 * Order rows inflated from order_parent_item; the data starts empty (null).
 */
public class MallOrderLoadMoreAdapter extends BaseQuickAdapter implements LoadMoreModule {
    protected MallOrderLoadMoreAdapter() {
        super(R.layout.order_parent_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MallOrderItemRes item = (MallOrderItemRes) o;

        RecyclerView orderParentRecycler = (RecyclerView) holder.getView(R.id.order_parent_recycler);
        // Every bind sets a fresh vertical OrderLayoutManager on the nested list, replacing
        // the previous one.
        LinearLayoutManager linearLayout = new OrderLayoutManager(this, getContext());
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        orderParentRecycler.setLayoutManager(linearLayout);
    }
}
