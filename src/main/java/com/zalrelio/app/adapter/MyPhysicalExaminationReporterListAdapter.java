/*
 * Declares a BaseQuickAdapter over MyServiceSetRes items that implements the library's
 * LoadMoreModule interface.
 */
package com.zalrelio.app.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrelio.app.network.beans.MyServiceSetRes;

public class MyPhysicalExaminationReporterListAdapter extends BaseQuickAdapter  implements LoadMoreModule {
    protected MyPhysicalExaminationReporterListAdapter() {
        // Passes layout id 0 and null data. The constructor is protected, so only this package and
        // subclasses can create the adapter.
        super(0,null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MyServiceSetRes item = (MyServiceSetRes) o;
    }
}
