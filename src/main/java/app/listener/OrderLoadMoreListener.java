/*
 * Scroll listener that requests the next page of a MallOrderFragment's orders when the list nears
 * its end. Once pageNum exceeds totalPages, it shows a last-page toast instead.
 */
package app.listener;

import app.callback.MallOrderLoadMoreCallback;
import app.pay.ToastUtil;
import com.zalrelio.app.fragment.MallOrderFragment;
import com.zalrelio.app.view.listener.EndlessRecyclerOnScrollListener;

public class OrderLoadMoreListener extends EndlessRecyclerOnScrollListener {

    public final MallOrderFragment fragment;

    @Override
    public void onLoadMore() {
        // pageNum already points one past the last loaded page, because both order callbacks
        // increase it after a successful response.
        if (fragment.pageNum > fragment.totalPages) {
            ToastUtil.show(fragment.tag, "已经是最后一页.");
        } else {
            // 1: 正在加载
            fragment.mLoadMoreWrapper.footerState = 1;
            fragment.mLoadMoreWrapper.notifyDataSetChanged();
            fragment.loadOrders(new MallOrderLoadMoreCallback(fragment, fragment.getContext()));
        }
    }

    public OrderLoadMoreListener(MallOrderFragment fragment) {
        this.fragment = fragment;
    }
}
