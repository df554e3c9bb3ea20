/*
 * Shows the user's saved products in a two-column grid with a load-more footer. loadCollections
 * fetches page 1 with size 10 and replaces the list. The scroll listener built in initAdapter
 * requests later pages through CollectionListCallback while currentPage does not exceed totalPage.
 * Both paths share currentPage, totalPage, the adapter and the footer wrapper, and a tap opens
 * MallProductDetailActivity for the chosen item.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.CollectionListCallback;
import app.network.BaseCallback;
import app.pay.ToastUtil;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.CollectionRecyclerAdapter;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallCollectionItemRes;
import com.zalrelio.app.network.beans.MallCollectionListRes;
import com.zalrelio.app.view.listener.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 我的收藏 ClassName : CollectionListActivity
 */
public class CollectionListActivity extends RecyclerViewActivity {

    public List<MallCollectionItemRes> collections;

    public CollectionRecyclerAdapter collectionAdapter;
    public LoadMoreWrapper loadMoreWrapper;

    // 当前页码
    public int currentPage = 0;
    public int totalPage = 0;

    public static void hideLoading(CollectionListActivity activity) {
        activity.dismissDialog();
    }

    public final void loadCollections() {
        loadingDialog.show();
        currentPage = 1;
        // Clears the pull-to-refresh spinner at once, so loading is shown only by the dialog.
        swipeRefreshLayout.setRefreshing(false);
        Call<BaseResponse<MallCollectionListRes>> call = ApiClient.getApiService().getCollectionList(token, currentPage, 10);
        call.enqueue(new BaseCallback<MallCollectionListRes>(this) {
            @Override
            public void onSuccess(Call<BaseResponse<MallCollectionListRes>> call, BaseResponse<MallCollectionListRes> body) {
                if (body.code == 200) {
                    totalPage = body.data.totalPage;
                    List<MallCollectionItemRes> list = body.data.list;
                    collectionAdapter.goods.clear();
                    collectionAdapter.goods.addAll(list);
                    collectionAdapter.notifyDataSetChanged();
                    // One page gets footer state 3 and any other count gets 2. Either way
                    // currentPage then moves to 2.
                    if (totalPage == 1) {
                        loadMoreWrapper.footerState = 3;
                    } else {
                        loadMoreWrapper.footerState = 2;
                    }
                    loadMoreWrapper.notifyDataSetChanged();
                    currentPage++;
                } else {
                    CollectionListActivity.this.showToast(body.message);
                }
            }

            @Override
            public void hideLoading() {
                CollectionListActivity.hideLoading(CollectionListActivity.this);
            }

            @Override
            public void onError(Call<BaseResponse<MallCollectionListRes>> call, Throwable t) {
                CollectionListActivity.this.showToast(t.getMessage());
            }
        });
    }

    @Override
    public void initAdapter(RecyclerView recyclerView) {
        String mTitle = getString(R.string.my_collection);
        pageHead.setPageTitle(mTitle);
        collections = new ArrayList<>();
        collectionAdapter = new CollectionRecyclerAdapter(this, (ArrayList<MallCollectionItemRes>) collections);
        loadMoreWrapper = new LoadMoreWrapper(collectionAdapter);
        collectionAdapter.listener = new CollectionRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CollectionListActivity.this, MallProductDetailActivity.class);
                // The chosen item's id is sent under the key "is_first_login".
                intent.putExtra("is_first_login", collections.get(position).id);
                startActivity(intent);
            }
        };

        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Stops once the next page would pass the last one: with totalPage 1, currentPage
                // is 2 after the first load, so no request goes out. While the first response is
                // pending, currentPage is 1 and totalPage is still 0, so scrolling then does
                // nothing either.
                if (currentPage > totalPage) {
                    ToastUtil.log(className, "已经是最后一页.");
                    return;
                }
                // The footer switches to state 1 before the request goes out.
                loadMoreWrapper.footerState = 1;
                loadMoreWrapper.notifyDataSetChanged();
                CollectionListCallback callback = new CollectionListCallback(CollectionListActivity.this, CollectionListActivity.this);
                Call<BaseResponse<MallCollectionListRes>> call = ApiClient.getApiService().getCollectionList(token, currentPage, 10);
                call.enqueue(callback);
            }
        });
    }

    @Override
    public void initView() {
        loadCollections();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void loadData() {
        // Does the same full reload as initView, starting again from page 1.
        loadCollections();
    }

}
