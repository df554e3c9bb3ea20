/*
 * Declares a BaseQuickAdapter that inflates member_manufacture_item for each
 * MemberManufactureItemRes in the given list. It implements the library's LoadMoreModule
 * interface.
 */
package com.zalrelio.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MemberManufactureItemRes;

import java.util.List;

public class MemberManufactureAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public MemberManufactureAdapter(List<MemberManufactureItemRes> data) {
        super(R.layout.member_manufacture_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Data elements must be MemberManufactureItemRes, or this cast throws.
        MemberManufactureItemRes item = (MemberManufactureItemRes) o;
    }
}
