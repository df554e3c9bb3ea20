/*
 * Shows a fixed grid of partner brand logos from drawable resources, four per row, under the brand
 * cooperation title. All content is built in initAdapter, and the loading, paging and click hooks
 * are left empty, so nothing is fetched from the network.
 */
package com.zalrelio.app.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HomeBrandRecyclerAdapter;

/**
 * 品牌合作 ClassName : BrandCooperationActivity
 */
public class BrandCooperationActivity extends RecyclerViewActivity {

    @Override
    public void initAdapter(RecyclerView recyclerView) {
        String mTitle = getString(R.string.brand_cooperation);
        pageHead.setPageTitle(mTitle);
        // The 24 drawables in a 4-column grid give 6 full rows. To add a logo, add its id here; a
        // count not divisible by 4 leaves the last row short.
        int[] drawableIds = {
                R.drawable.icon_brand_01,
                R.drawable.icon_brand_02,
                R.drawable.icon_brand_03,
                R.drawable.icon_brand_04,
                R.drawable.icon_brand_05,
                R.drawable.icon_brand_06,
                R.drawable.icon_brand_07,
                R.drawable.icon_brand_08,
                R.drawable.icon_brand_09,
                R.drawable.icon_brand_10,
                R.drawable.icon_brand_11,
                R.drawable.icon_brand_12,
                R.drawable.icon_brand_13,
                R.drawable.icon_brand_14,
                R.drawable.icon_brand_15,
                R.drawable.icon_brand_16,
                R.drawable.icon_brand_17,
                R.drawable.icon_brand_18,
                R.drawable.icon_brand_19,
                R.drawable.icon_brand_20,
                R.drawable.icon_brand_21,
                R.drawable.icon_brand_22,
                R.drawable.icon_brand_23,
                R.drawable.icon_brand_24
        };
        HomeBrandRecyclerAdapter adapter = new HomeBrandRecyclerAdapter(this, drawableIds);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void initView() {

    }

    public void loadMore() {

    }

    /**
     * Left empty, because the grid has no remote data to reload.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

}
