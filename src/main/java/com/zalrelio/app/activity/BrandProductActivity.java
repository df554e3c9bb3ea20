/*
 * Shows the products of one brand, passed in as "brand_item", in a two-column grid with
 * pull-to-refresh and a load-more footer. loadProducts fetches the first page and replaces the
 * list. The refresh, scroll and item listeners from app.callback each receive this activity, so
 * they can reach its shared state: currentPage, totalPage, the adapter and the footer wrapper.
 * initData must run before loadProducts, because the request needs brandItem and the callback
 * touches refreshLayout and the adapters.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.callback.BrandProductItemListener;
import app.callback.BrandProductRefreshListener;
import app.callback.BrandProductScrollListener;
import app.network.BaseCallback;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.adapter.ProductAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.BrandItem;
import com.zalrelio.app.network.beans.MallProductListRes;
import com.zalrelio.app.network.beans.MallProductRes;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BrandProductActivity extends BaseActivity {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView goodsRecycler;
    public ProductAdapter productAdapter;
    public BrandItem brandItem;
    public List<MallProductRes> products;
    /**
     * Wraps productAdapter and is the adapter actually set on the RecyclerView; its footerState is
     * set after each first-page load.
     */
    public LoadMoreWrapper loadMoreWrapper;
    // 当前页码
    public int currentPage = 1; // 初始页为1
    /**
     * Stays 0 until the first successful response stores the server's page count.
     */
    public int totalPage = 0;


    @Override
    public int getLayoutId() {
        return R.layout.acitivty_brand_product;
    }

    @Override
    public void initView() {
        loadProducts();
    }

    @Override
    public void initData() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        goodsRecycler = (RecyclerView) findViewById(R.id.goods_recycler);
        Intent intent = getIntent();
        brandItem = (BrandItem) intent.getSerializableExtra("brand_item");
        refreshLayout.setColorSchemeColors(Color.rgb(168, 176, 183));
        refreshLayout.setOnRefreshListener(new BrandProductRefreshListener(this));
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(this, (ArrayList<MallProductRes>) products);
        productAdapter.listener = new BrandProductItemListener(this);
        loadMoreWrapper = new LoadMoreWrapper(productAdapter);
        goodsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        goodsRecycler.setAdapter(loadMoreWrapper);
        goodsRecycler.addOnScrollListener(new BrandProductScrollListener(this));
    }

    @Override
    public void onClick(View view) {

    }

    public final void loadProducts() {
        loadingDialog.show();
        // Resetting to 1 makes every call a fresh start, whether it comes from initView or a pull
        // to refresh, and drops any pages loaded so far.
        currentPage = 1;
        refreshLayout.setRefreshing(true);
        // Argument order here is page size (10), then page, the reverse of getCollectionList.
        Call<BaseResponse<MallProductListRes>> call = ApiClient.getApiService().getProductList(token, brandItem.id, 10, currentPage);
        call.enqueue(new BaseCallback<MallProductListRes>(this) {
            @Override
            public void onSuccess(Call<BaseResponse<MallProductListRes>> call, BaseResponse<MallProductListRes> body) {
                if (body.code == 200) {
                    // The footer goes to state 2 on every successful first-page load, before the
                    // page count is checked.
                    loadMoreWrapper.footerState = 2;
                    loadMoreWrapper.notifyDataSetChanged();
                    totalPage = body.data.totalPage;
                    List<MallProductRes> list = body.data.list;
                    productAdapter.dataList.clear();
                    productAdapter.dataList.addAll(list);
                    productAdapter.notifyDataSetChanged();
                    // Prepares the next page: with totalPage 5, currentPage becomes 2. With
                    // exactly one page the footer switches to state 3 instead. A totalPage of 0
                    // also takes the first branch, so currentPage still becomes 2.
                    if (totalPage != 1) {
                        currentPage++;
                    } else {
                        loadMoreWrapper.footerState = 3;
                        loadMoreWrapper.notifyDataSetChanged();
                    }
                } else {
                    // On a non-200 code the list and the footer keep their previous contents.
                    BrandProductActivity.this.showToast(body.message);
                }
            }

            @Override
            public void hideLoading() {
                // Clears both indicators that loadProducts turned on: the swipe spinner and the
                // loading dialog.
                refreshLayout.setRefreshing(false);
                BrandProductActivity.this.dismissDialog();
            }

            @Override
            public void onError(Call<BaseResponse<MallProductListRes>> call, Throwable t) {
            }
        });
    }

    /**
     * Static entry point so that code holding only the activity reference can restart loading from
     * page 1.
     */
    public static void reloadProducts(BrandProductActivity activity) {
        activity.loadProducts();
    }

}
