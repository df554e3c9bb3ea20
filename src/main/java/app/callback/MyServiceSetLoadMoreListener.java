/*
 * Loads further pages of the user's service sets for the adapter's load-more module. The activity
 * holds the page and totalPages counters; this listener checks them, has the activity request the
 * list, appends the results and tells the module whether more pages remain. page moves forward
 * only after a successful page that is not the last one.
 */
package app.callback;

import app.network.BaseCallback;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zalrelio.app.activity.MyServiceSetActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MyServiceSetListRes;
import retrofit2.Call;

public class MyServiceSetLoadMoreListener implements OnLoadMoreListener {

    public final MyServiceSetActivity activity;

    public MyServiceSetLoadMoreListener(MyServiceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Stops before any request when page has run past totalPages, e.g. page 5 with 4 pages.
        if (activity.page > activity.totalPages) {
            activity.adapter.getLoadMoreModule().loadMoreEnd(false);
            return;
        }

        activity.requestList(new BaseCallback<MyServiceSetListRes>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse<MyServiceSetListRes>> call,
                                  BaseResponse<MyServiceSetListRes> response) {
                if (response.code == 200) {
                    MyServiceSetListRes data = response.data;
                    activity.totalPages = data.totalPage;
                    activity.adapter.addData(data.list);

                    // With totalPages 4, finishing page 4 ends paging; finishing page 3 advances
                    // page to 4 and leaves load-more open.
                    if (activity.page == activity.totalPages) {
                        activity.adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        activity.page += 1;
                        activity.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    activity.showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<MyServiceSetListRes>> call, Throwable t) {
                // Marks the load as failed without touching page, so the next attempt asks for the
                // same page again; no message is shown.
                activity.adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void hideLoading() {
                activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }
}
