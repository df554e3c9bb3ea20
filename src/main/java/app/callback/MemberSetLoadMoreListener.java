/*
 * Loads further pages of member service sets when the adapter's load-more module asks for them. It
 * reads and updates the activity's page and totalPage counters, has the activity request the
 * current page, appends the returned list and then marks loading complete or ended. page is
 * advanced only after a successful page that is not the last, so a failed request leaves it where
 * it was and the next attempt asks for the same page.
 */
package app.callback;

import app.network.BaseCallback;
import app.pay.ToastUtil;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zalrelio.app.activity.MemberServiceSetLoadMoreActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MemberSetListRes;
import retrofit2.Call;

public class MemberSetLoadMoreListener implements OnLoadMoreListener {

    public final MemberServiceSetLoadMoreActivity activity;

    public MemberSetLoadMoreListener(MemberServiceSetLoadMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Guard for a counter already past the known total, e.g. page 4 with totalPage 3: paging
        // is ended and no request is sent.
        if (activity.page > activity.totalPage) {
            activity.adapter.getLoadMoreModule().loadMoreEnd(false);
            return;
        }

        activity.requestPage(new BaseCallback<MemberSetListRes>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse<MemberSetListRes>> call,
                                  BaseResponse<MemberSetListRes> response) {
                if (response.code == 200) {
                    MemberSetListRes data = response.data;
                    activity.totalPage = data.totalPage;
                    activity.adapter.addData(data.list);

                    // Compared with the page just loaded: with totalPage 3, loading page 3 ends
                    // paging, while loading page 2 moves the counter to 3.
                    if (activity.page == activity.totalPage) {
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
            public void onError(Call<BaseResponse<MemberSetListRes>> call, Throwable t) {
                activity.adapter.getLoadMoreModule().loadMoreFail();
                ToastUtil.log(activity.className, t.getMessage());
            }

            @Override
            public void hideLoading() {
                // Load-more is switched back on here, independent of whether the server code was
                // 200.
                activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
    }
}
