/*
 * Handles each further page of a MallOrderFragment's orders after OrderLoadMoreListener starts a
 * request. On code 200 it updates totalPages, appends the new orders to the order adapter,
 * refreshes the wrapper's inner adapter and footer, and then advances pageNum. On any other code
 * it toasts the message. On a network error it puts the footer back to state 2.
 */
package app.callback;

import android.content.Context;

import app.network.BaseCallback;
import app.pay.ToastUtil;
import com.zalrelio.app.adapter.MallOrderAdapter;
import com.zalrelio.app.fragment.MallOrderFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallOrderItemRes;
import com.zalrelio.app.network.beans.MallOrderListRes;
import retrofit2.Call;

import java.util.List;

public class MallOrderLoadMoreCallback extends BaseCallback<MallOrderListRes> {
    public final MallOrderFragment fragment;

    @Override
    public void onSuccess(Call<BaseResponse<MallOrderListRes>> call, BaseResponse<MallOrderListRes> response) {
        if (response.code == 200) {
            fragment.totalPages = response.data.totalPage;
            MallOrderAdapter adapter = fragment.mMallOrderAdapter;
            List<MallOrderItemRes> list = response.data.list;
            adapter.orders.addAll(list);
            adapter.notifyDataSetChanged();
            ToastUtil.show(fragment.tag, response.data.list.toString());
            fragment.mLoadMoreWrapper.innerAdapter.notifyDataSetChanged();
            // 已到最后一页时隐藏“加载更多”(3: 加载到底, 2: 加载完成)
            if (fragment.pageNum == fragment.totalPages) {
                fragment.mLoadMoreWrapper.footerState = 3;
            } else {
                fragment.mLoadMoreWrapper.footerState = 2;
            }
            fragment.mLoadMoreWrapper.notifyDataSetChanged();
            // Example: pageNum 2 with totalPages 3 sets footer 2 and moves to 3. Success on page 3
            // then matches totalPages, sets footer 3 and moves pageNum to 4, which the listener
            // treats as past the end.
            fragment.pageNum++;
        } else {
            fragment.showToast(response.message);
        }
    }

    @Override
    public void onError(Call<BaseResponse<MallOrderListRes>> call, Throwable t) {
        // Only the footer is reset. pageNum is left as it was, so the next load-more asks for the
        // same page again.
        fragment.mLoadMoreWrapper.footerState = 2;
        fragment.mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    public MallOrderLoadMoreCallback(MallOrderFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
