/*
 * Supplies the fragment_mall_category layout to BaseFragment and leaves both the initView and
 * initData hooks empty, so it adds no behaviour of its own.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.view.View;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseFragment;

public class MallCategoryFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_category;
    }

    @Override
    public void initView(View root) {

    }

    @Override
    public void initData(Context context) {

    }
}
