/*
 * Shows a paged news list in a RecyclerView wrapped by a LoadMoreWrapper footer, and opens a
 * tapped item's detail page in WebViewActivity. loadNews fetches page 1 on start and on refresh,
 * replaces the list contents and sets the footer state from the page count. Scrolling to the end
 * then requests further pages through NewsListCallback using the shared page counter; every
 * request asks for 10 items.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.NewsListCallback;
import app.network.ApiService;
import app.network.BaseCallback;
import app.pay.ToastUtil;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HomeNewsRecyclerAdapter;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.NewsBean;
import com.zalrelio.app.network.beans.NewsLIstRes;
import com.zalrelio.app.view.listener.EndlessRecyclerOnScrollListener;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewsListActivity extends RecyclerViewActivity {


    public HomeNewsRecyclerAdapter newsAdapter;
    public LoadMoreWrapper loadMoreWrapper;
    public List<NewsBean> newsList;
    /**
     * 0 until loadNews resets it to 1; after a successful first-page load it holds the next page
     * to fetch.
     */
    public int page = 0;
    /**
     * Page count from the latest first-page response, compared against page before each scroll
     * request.
     */
    public int totalPages = 0;

    @Override
    public void initView() {
        loadNews();
    }

    @Override
    public void initAdapter(RecyclerView recyclerView) {
        pageHead.setPageTitle(getString(R.string.news));
        newsList = new ArrayList<>();
        newsAdapter = new HomeNewsRecyclerAdapter(this, newsList);
        loadMoreWrapper = new LoadMoreWrapper(newsAdapter);
        newsAdapter.listener = new HomeNewsRecyclerAdapter.NewsClickListener() {

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(NewsListActivity.this, WebViewActivity.class);
                // The detail URL is taken from the activity's newsList at the tapped position.
                intent.putExtra("web_url", newsList.get(position).detailHtmlUrl);
                intent.putExtra("page_head_title", getString(R.string.news_detail));
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(NewsListActivity.this));
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Worked case: with totalPages 3 and page 2 after the first load, 2 is not above
                // 3, so page 2 is requested; only a page value above totalPages stops with the
                // toast.
                if (page > totalPages) {
                    ToastUtil.show(className, "已经是最后一页.");
                } else {
                    // Footer state 1 is set and redrawn before the request is sent.
                    loadMoreWrapper.footerState = 1;
                    loadMoreWrapper.notifyDataSetChanged();
                    NewsListCallback newsListCallback = new NewsListCallback(
                            NewsListActivity.this, NewsListActivity.this);
                    ApiService apiService = ApiClient.getApiService();
                    // page is read at call time; this call takes token, page, then size.
                    Call<BaseResponse<NewsLIstRes>> call = apiService.getNewsList(token,
                            NewsListActivity.this.page, 10);
                    call.enqueue(newsListCallback);
                }
            }
        });
    }

    @Override
    public void loadData() {
        loadNews();
    }

    public final void loadNews() {
        loadingDialog.show();
        // Resetting page to 1 makes every refresh restart from the first page.
        page = 1;
        // The swipe-refresh spinner is cleared at once; the loading dialog shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
        BaseCallback<NewsLIstRes> newsListCallback = new BaseCallback<NewsLIstRes>(this) {
            @Override
            public void hideLoading() {
                dismissDialog();
            }

            @Override
            public void onError(Call<BaseResponse<NewsLIstRes>> call, Throwable t) {

            }

            @Override
            public void onSuccess(Call<BaseResponse<NewsLIstRes>> call, BaseResponse<NewsLIstRes> response) {
                if (response.code == 200) {
                    totalPages = response.data.totalPage;
                    // The first page replaces the previous contents rather than appending to them.
                    newsAdapter.newsList.clear();
                    newsAdapter.newsList.addAll(response.data.list);
                    newsAdapter.notifyDataSetChanged();
                    // Footer state 3 is used for a single page and 2 when more pages exist.
                    if (totalPages == 1) {
                        loadMoreWrapper.footerState = 3;
                    } else loadMoreWrapper.footerState = 2;
                    loadMoreWrapper.notifyDataSetChanged();
                    // page goes from 1 to 2 so the scroll listener continues from the second page.
                    page++;
                } else {
                    showToast(response.message);
                }
            }
        };
        ApiService apiService = ApiClient.getApiService();
        Call<BaseResponse<NewsLIstRes>> call = apiService.getNewsList(token, page, 10);
        call.enqueue(newsListCallback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
