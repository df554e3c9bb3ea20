/*
 * Handles the first page of a MallOrderFragment's order list. On code 200 it stores the total page
 * count, puts the returned list into the order adapter, sets the load-more footer state and
 * advances pageNum; otherwise it toasts the message. hideLoading calls MallOrderFragment.reload
 * for the fragment. MallOrderLoadMoreCallback handles later pages and reads the same pageNum and
 * totalPages fields.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import com.zalrelio.app.adapter.MallOrderAdapter;
import com.zalrelio.app.fragment.MallOrderFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallOrderItemRes;
import com.zalrelio.app.network.beans.MallOrderListRes;
import retrofit2.Call;

import java.util.List;

public class MallOrderCallback extends BaseCallback<MallOrderListRes> {
    public final MallOrderFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<MallOrderListRes>> call, BaseResponse<MallOrderListRes> response) {
        if (response.code == 200) {
            fragment.totalPages = response.data.totalPage;
            MallOrderAdapter adapter = fragment.mMallOrderAdapter;
            List<MallOrderItemRes> list = response.data.list;
            adapter.orders.clear();
            // From here the adapter holds the response's own list object, so orders appended later
            // by the load-more callback go into that list.
            adapter.orders = list;
            adapter.notifyDataSetChanged();
            // 如果页面数为1隐藏“加载更多”(3: 加载到底, 2: 加载完成)
            if (fragment.totalPages == 1) {
                fragment.mLoadMoreWrapper.footerState = 3;
            } else {
                fragment.mLoadMoreWrapper.footerState = 2;
            }
            fragment.mLoadMoreWrapper.notifyDataSetChanged();
            // pageNum only grows on success. For example, if it was 1 it becomes 2; with
            // totalPages 1, OrderLoadMoreListener then sees 2 > 1 and shows the last-page toast
            // instead of loading.
            fragment.pageNum++;
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallOrderListRes>> call, Throwable t) {

    }

    @Override
    public void hideLoading() {
        MallOrderFragment.reload(fragment);
    }

    public MallOrderCallback(MallOrderFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
