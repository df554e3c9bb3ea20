/*
 * Load-more handler for MallHomeFragment's product list. When the adapter's load-more module
 * fires, it either ends load-more or requests page pageIndex with 10 items, using the fragment's
 * token and an empty second argument. An inline callback appends the results, updates totalPages,
 * and then either ends load-more or advances pageIndex and marks this load complete. Failures mark
 * the load as failed, and hideLoading enables load-more again.
 */
package app.listener;

import app.network.BaseCallback;
import com.zalrelio.app.fragment.MallHomeFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallProductListRes;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.api.ApiClient;
import retrofit2.Call;

public class ProductLoadMoreListener implements OnLoadMoreListener {

    public final MallHomeFragment fragment;

    @Override
    public void onLoadMore() {
        // 如果达到最后一页设置loadMore为不可触发,否则加载下一页
        if (fragment.pageIndex > fragment.totalPages) {
            // Passing false does not ask for the end view to be hidden.
            fragment.goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            BaseCallback<MallProductListRes> callback = new BaseCallback<MallProductListRes>(fragment.getContext()) {
                @Override
                public void onSuccess(Call<BaseResponse<MallProductListRes>> call, BaseResponse<MallProductListRes> response) {
                    if (response.code == 200) {
                        fragment.totalPages = response.data.totalPage;
                        fragment.goodsAdapter.addData(response.data.list);
                        // Unlike the order lists, pageIndex grows only when more pages remain.
                        // With totalPages 3, page 2 moves pageIndex to 3; page 3 then equals
                        // totalPages and ends loading without incrementing.
                        if (fragment.pageIndex == fragment.totalPages)
                            fragment.goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        else {
                            fragment.pageIndex++;
                            fragment.goodsAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        fragment.showToast(response.message);
                    }
                }

                @Override
                public void onError(Call<BaseResponse<MallProductListRes>> call, Throwable t) {
                    fragment.goodsAdapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void hideLoading() {
                    fragment.goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            };
            ApiClient.getApiService()
                    .getProductList(fragment.token, "", 10,
                            fragment.pageIndex).enqueue(callback);
        }
    }

    public ProductLoadMoreListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }
}
