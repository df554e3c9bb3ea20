package app.callback;

import app.network.BaseCallback;
import b.a.a.a.a.f.f_2;
import com.zalrelio.app.activity.MyServiceSetActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MyServiceSetListRes;
import retrofit2.Call;

/**
 * Load-more handler for the user's service set list. page is the next page to request.
 */
public class MyServiceSetLoadMoreListener implements f_2 {

    public final MyServiceSetActivity activity;

    public MyServiceSetLoadMoreListener(MyServiceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // No request is made once page is beyond totalPages.
        if (activity.page > activity.totalPages) {
            activity.adapter.e_4.a(false);
            return;
        }

        activity.requestList(new BaseCallback<MyServiceSetListRes>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse<MyServiceSetListRes>> call,
                                  BaseResponse<MyServiceSetListRes> response) {
                if (response.code == 200) {
                    MyServiceSetListRes data = response.data;
                    // totalPages is taken from each successful response, so it follows the server
                    // if the page count changes.
                    activity.totalPages = data.totalPage;
                    activity.adapter.a(data.list);

                    // page is advanced only when the loaded page was not the last, so page never
                    // passes totalPages here.
                    if (activity.page == activity.totalPages) {
                        activity.adapter.e_4.a(false);
                    } else {
                        activity.page += 1;
                        activity.adapter.e_4.e();
                    }
                } else {
                    activity.showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<MyServiceSetListRes>> call, Throwable t) {
                // page stays as it was, so a retry requests the same page again.
                activity.adapter.e_4.f();
            }

            @Override
            public void hideLoading() {
                activity.adapter.e_4.b(true);
            }
        });
    }
}
