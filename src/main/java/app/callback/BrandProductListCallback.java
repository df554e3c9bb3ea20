/*
 * Consumes one page of a brand's products requested by BrandProductScrollListener. It stores
 * totalPage, appends the page to the ProductAdapter, sets the load-more footer state and advances
 * currentPage. currentPage and totalPage live on the activity and are shared with the scroll
 * listener, which stops requesting once currentPage exceeds totalPage.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.activity.BrandProductActivity;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.adapter.ProductAdapter;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallProductListRes;
import com.zalrelio.app.network.beans.MallProductRes;

import java.util.List;

import retrofit2.Call;

public class BrandProductListCallback extends BaseCallback<MallProductListRes> {

    public final BrandProductActivity activity;

    public BrandProductListCallback(BrandProductActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Call<BaseResponse<MallProductListRes>> call, BaseResponse<MallProductListRes> response) {
        if (response.code == 200) {
            // totalPage is taken from every response, so the page count can change between pages.
            activity.totalPage = response.data.totalPage;
            ProductAdapter adapter = activity.productAdapter;
            List<MallProductRes> list = response.data.list;
            adapter.dataList.addAll(list);
            adapter.notifyDataSetChanged();
            LoadMoreWrapper wrapper = activity.loadMoreWrapper;
            // The check comes before the increment. With totalPage 3, the page-3 response sets
            // footer 3, and then currentPage becomes 4, so the scroll listener's 4 > 3 test ends
            // paging.
            if (activity.currentPage == activity.totalPage) {
                // last page reached
                wrapper.footerState = 3;
            } else {
                wrapper.footerState = 2;
            }
            wrapper.notifyDataSetChanged();
            // currentPage advances only after a successful page, so a failed request leaves it on
            // the page that failed.
            activity.currentPage++;
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallProductListRes>> call, Throwable t) {
        // A network error puts the footer in state 3, the same state used when the last page is
        // reached.
        activity.loadMoreWrapper.footerState = 3;
        activity.loadMoreWrapper.notifyDataSetChanged();
    }
}
