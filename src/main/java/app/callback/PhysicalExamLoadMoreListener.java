/*
 * Loads further pages of physical examination reports for the adapter's load-more module, parsing
 * each page as a MyServiceSetListRes. The activity's page and totalPages counters decide whether a
 * request is made and whether paging ends. A successful page that is not the last advances page; a
 * failure leaves it unchanged so the same page is asked for again.
 */
package app.callback;

import app.network.BaseCallback;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zalrelio.app.activity.PhysicalExaminationReportActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MyServiceSetListRes;
import retrofit2.Call;

public class PhysicalExamLoadMoreListener implements OnLoadMoreListener {

    public final PhysicalExaminationReportActivity activity;

    public PhysicalExamLoadMoreListener(PhysicalExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Ends paging without a request once page is past totalPages, e.g. page 3 with 2 pages.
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

                    // With totalPages 2, finishing page 2 ends paging, while finishing page 1
                    // moves page to 2 and keeps load-more open.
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
                // Failure shows no message; the module is only told the load failed.
                activity.adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void hideLoading() {
                activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }
}
