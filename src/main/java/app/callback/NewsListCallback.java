/*
 * Applies one page of news results to the news screen, which pages through a load-more wrapper
 * around its news adapter. On code 200 it records the total page count, appends the items to the
 * adapter's list, refreshes both the adapter and the wrapper, sets the footer state and advances
 * page; on other codes it shows the server message.
 */
package app.callback;

import android.content.Context;
import app.network.BaseCallback;
import com.zalrelio.app.activity.NewsListActivity;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.NewsLIstRes;
import retrofit2.Call;

public class NewsListCallback extends BaseCallback<NewsLIstRes> {

    public final NewsListActivity activity;

    public NewsListCallback(NewsListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<NewsLIstRes>> call, BaseResponse<NewsLIstRes> response) {
        if (response.code == 200) {
            NewsLIstRes data = response.data;
            activity.totalPages = data.totalPage;
            // Items are appended, so earlier pages stay in the list.
            activity.newsAdapter.newsList.addAll(data.list);
            activity.newsAdapter.notifyDataSetChanged();
            activity.loadMoreWrapper.innerAdapter.notifyDataSetChanged();

            // footerState 3 is set only when the page just loaded equals totalPages; otherwise it is
            // 2.
            if (activity.page == activity.totalPages) {
                activity.loadMoreWrapper.footerState = 3;
            } else {
                activity.loadMoreWrapper.footerState = 2;
            }
            activity.loadMoreWrapper.notifyDataSetChanged();

            // page advances after every successful load, the last one too, so with totalPages 2 a
            // load of page 2 leaves page at 3.
            activity.page += 1;
        } else {
            activity.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<NewsLIstRes>> call, Throwable t) {
        // page is not advanced on error, so a retry reloads the same page. footerState goes back to
        // 2.
        activity.loadMoreWrapper.footerState = 2;
        activity.loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }
}
