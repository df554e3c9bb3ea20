/*
 * Builds the mall home screen and loads its data. initView wires the search box, the swipe
 * refresh, the brand grid and the product adapter's load-more module, and each collaborator is
 * handed this fragment. initData starts the first product page together with the banner and brand
 * requests. loadGoods always restarts from page 1 and, on success, leaves pageIndex at the next
 * page to fetch and totalPages at the server's count. These two fields form the paging state that
 * later page loads continue from.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.MallBannerCallback;
import app.callback.MallBrandCallback;
import app.listener.MallHomeBrandClickListener;
import app.listener.MallHomeRefreshListener;
import app.listener.MallSearchEditorListener;
import app.listener.ProductLoadMoreListener;
import app.network.BaseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.zalrelio.app.R;
import com.zalrelio.app.activity.MallProductDetailActivity;
import com.zalrelio.app.adapter.MallBrandAdapter;
import com.zalrelio.app.adapter.MallProductAdapter;
import com.zalrelio.app.base.BaseFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.BrandItem;
import com.zalrelio.app.network.beans.MallProductListRes;
import com.zalrelio.app.network.beans.MallProductRes;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Mall home with a banner, an eight-brand grid and a paged two-column product list. The overridden
 * onItemClick(...) opens the tapped product's detail screen.
 */
public class MallHomeFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    public Banner banner;
    public RecyclerView brandGrid;
    public SwipeRefreshLayout swipeRefresh;
    public EditText searchEdit;

    public List<BrandItem> brands;
    public MallBrandAdapter brandAdapter;
    public MallProductAdapter goodsAdapter;
    public RecyclerView goodsRecycler;
    public List<MallProductRes> goods;
    /**
     * The next product page to request. loadGoods resets it to 1 and moves it to 2 after a first
     * page that is not the only one.
     */
    public int pageIndex = 1;
    /**
     * Page count from the last successful first-page load, and 0 until one succeeds.
     */
    public int totalPages = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    @Override
    public void initView(View root) {
        searchEdit = root.findViewById(R.id.mall_home_et);
        brandGrid = root.findViewById(R.id.brand_grid);
        goodsRecycler = root.findViewById(R.id.goods_recycler);
        banner = root.findViewById(R.id.banner);
        swipeRefresh = root.findViewById(R.id.mall_home_swipe);

        banner.setIndicator(new CircleIndicator(getContext()));
        swipeRefresh.setColorSchemeColors(Color.rgb(0xa8, 0xb0, 0xb7));
        swipeRefresh.setOnRefreshListener(new MallHomeRefreshListener(this));
        searchEdit.setOnEditorActionListener(new MallSearchEditorListener(this));
        brands = new ArrayList<>();
        brandAdapter = new MallBrandAdapter(brandGrid, getContext(), brands);
        brandGrid.setAdapter(brandAdapter);
        brandGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));

        brandAdapter.listener = new MallHomeBrandClickListener(this);

        goods = new ArrayList<>();
        goodsAdapter = new MallProductAdapter(goods);
        // Load-more fires on its own as the list nears its end. ProductLoadMoreListener, set
        // below, receives this fragment.
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        goodsAdapter.setOnItemClickListener(this);

        // 绑定Recycler适配器和网格布局
        goodsRecycler.setAdapter(goodsAdapter);
        goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 绑定事件监听
        BaseLoadMoreModule loadMoreModule = goodsAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new ProductLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void initData(Context context) {
        loadGoods();

        // Both requests hand this fragment and its context to their callbacks, and they run
        // alongside the product request started above.
        ApiClient.getApiService().getBannerList(token, "02").enqueue(new MallBannerCallback(this, getContext()));
        ApiClient.getApiService().getBrandPage(token, 1, 8).enqueue(new MallBrandCallback(this, getContext()));
    }

    /**
     * Reloads the first product page while showing both the loading dialog and the refresh
     * spinner. hideLoading clears both once the request finishes.
     */
    public final void loadGoods() {
        int pageSize = 10;
        loadingDialog.show();
        pageIndex = 1;
        // Load-more is switched off for the duration of the reload, so a next-page request cannot
        // run against page numbers that are being reset.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeRefresh.setRefreshing(true);
        ApiClient.getApiService().getProductList(token, "", pageSize, pageIndex).enqueue(new BaseCallback<MallProductListRes>(getContext()) {
            @Override
            public void onSuccess(Call<BaseResponse<MallProductListRes>> call, BaseResponse<MallProductListRes> response) {
                if(response.code == 200) {
                    // Load-more is turned back on only here. After an error or a non-200 reply it
                    // stays off until a later reload succeeds.
                    goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    totalPages = response.data.totalPage;
                    goodsAdapter.setList(response.data.list);
                    // With exactly one page there is nothing more to fetch, so the load-more
                    // module is told the list has ended. Otherwise, for example with totalPages 4,
                    // pageIndex becomes 2.
                    if (totalPages != 1) {
                        pageIndex++;
                    } else {
                        goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<MallProductListRes>> call, Throwable t) {

            }

            @Override
            public void hideLoading() {
                swipeRefresh.setRefreshing(false);
                dismissDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; onStop stops the banner's loop while stopped.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * A static entry point that reloads the product list through loadGoods, including its dialog
     * and spinner.
     */
    public static void refresh(MallHomeFragment fragment) {
        fragment.loadGoods();
    }

    /**
     * Opens MallProductDetailActivity, passing the tapped product's id as a long extra.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        long id = goods.get(position).id;
        Intent intent = new Intent(getActivity(), MallProductDetailActivity.class);
        intent.putExtra("is_first_login", id);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
