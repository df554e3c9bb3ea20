/*
 * Handles the reply to a news-list request for HomeFragment. On code 200 it appends the items to
 * the fragment's newsAdapter and redraws; on any other code it toasts the message. A failed call
 * and the end of loading change nothing here.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.HomeNewsRecyclerAdapter;
import com.zalrelio.app.fragment.HomeFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.NewsBean;
import com.zalrelio.app.network.beans.NewsLIstRes;
import retrofit2.Call;

import java.util.List;

/**
 * Feeds news items into the home fragment's list adapter; non-200 codes show the server message.
 */
public class HomeNewsListCallback extends BaseCallback<NewsLIstRes> {
    public final HomeFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<NewsLIstRes>> call, BaseResponse<NewsLIstRes> response) {
        if (response.code == 200) {
            HomeNewsRecyclerAdapter adapter = fragment.newsAdapter;
            // On code 200 both data and its list must be present; addAll with a null list throws
            // NullPointerException.
            List<NewsBean> list = response.data.list;
            // Items are appended, not replaced, so each successful response adds to what is
            // already shown.
            adapter.newsList.addAll(list);
            // A full refresh is needed because the appended range is not reported separately.
            adapter.notifyDataSetChanged();
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<NewsLIstRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {

    }

    public HomeNewsListCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
