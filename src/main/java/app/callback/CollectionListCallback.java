/*
 * Consumes one page of the user's collection list for CollectionListActivity. It records
 * totalPage, appends the page's items to the CollectionRecyclerAdapter, sets the load-more footer
 * state and advances currentPage. These fields live on the activity, so the code that sends the
 * next page request reads what this callback leaves behind.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.activity.CollectionListActivity;
import com.zalrelio.app.adapter.CollectionRecyclerAdapter;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallCollectionItemRes;
import com.zalrelio.app.network.beans.MallCollectionListRes;

import java.util.List;

import retrofit2.Call;

public class CollectionListCallback extends BaseCallback<MallCollectionListRes> {

    public final CollectionListActivity activity;

    public CollectionListCallback(CollectionListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Call<BaseResponse<MallCollectionListRes>> call, BaseResponse<MallCollectionListRes> response) {
        if (response.code == 200) {
            // totalPage is overwritten by each response, not only the first one.
            activity.totalPage = response.data.totalPage;
            CollectionRecyclerAdapter adapter = activity.collectionAdapter;
            List<MallCollectionItemRes> list = response.data.list;
            // The items are appended, so each page is added after those already shown.
            adapter.goods.addAll(list);
            adapter.notifyDataSetChanged();
            // Both the inner adapter and the wrapper get notified, so the items and the footer
            // redraw.
            activity.loadMoreWrapper.innerAdapter.notifyDataSetChanged();
            LoadMoreWrapper wrapper = activity.loadMoreWrapper;
            // The check runs before the increment. With totalPage 2, the page-1 response sets
            // footer 2, the page-2 response sets footer 3, and currentPage ends at 3.
            if (activity.currentPage == activity.totalPage) {
                // last page reached
                wrapper.footerState = 3;
            } else {
                wrapper.footerState = 2;
            }
            wrapper.notifyDataSetChanged();
            activity.currentPage++;
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallCollectionListRes>> call, Throwable t) {
        // A network error puts the footer back to state 2 rather than 3, and it leaves currentPage
        // unchanged.
        activity.loadMoreWrapper.footerState = 2;
        activity.loadMoreWrapper.notifyDataSetChanged();
    }
}
