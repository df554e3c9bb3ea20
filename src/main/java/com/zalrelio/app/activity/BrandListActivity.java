/*
 * Fetches the brand list on start and shows it in a four-column grid; tapping a brand opens
 * BrandProductActivity for that brand. initView shows the loading dialog and hands the response to
 * BrandListCallback. The static hideLoading dismisses that dialog for code that holds only the
 * activity.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.BrandListCallback;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.MallBrandAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.BrandItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表 ClassName : BrandListActivity
 */
public class BrandListActivity extends BaseActivity {

    public RecyclerView brandRecycler;
    public MallBrandAdapter brandAdapter;
    public List<BrandItem> brands;

    public static void hideLoading(BrandListActivity activity) {
        activity.dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        ApiClient.getApiService().getBrandList(token).enqueue(new BrandListCallback(this, this));
    }

    @Override
    public void initData() {
        brandRecycler = (RecyclerView) findViewById(R.id.recycler);
        brands = new ArrayList<>();
        // The cast holds because brands is created as an ArrayList just above; assigning another
        // List type to brands would make it fail here.
        brandAdapter = new MallBrandAdapter(this, (ArrayList<BrandItem>) brands);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        brandRecycler.setLayoutManager(layoutManager);
        brandRecycler.setAdapter(brandAdapter);
        brandAdapter.listener = new MallBrandAdapter.OnBrandClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(BrandListActivity.this, BrandProductActivity.class);
                // The tapped item goes under "brand_item", the key BrandProductActivity reads, and
                // position indexes brands, the list handed to the adapter.
                intent.putExtra("brand_item", brands.get(position));
                startActivity(intent);
            }
        };
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

}
