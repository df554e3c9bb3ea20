/*
 * Shows one category of mall orders as a paged vertical list and handles the actions taken on its
 * rows. initView builds the RecyclerView, wraps the adapter in a LoadMoreWrapper and attaches the
 * scroll listener. Each onResume then resets to page 1, shows the loading dialog and calls
 * loadOrders, which enqueues the request with a MallOrderCallback that receives the result
 * asynchronously. A cancel that the server answers with code 200 reloads page 1 the same way, and
 * opening an order or clicking a row starts OrderDetailActivity with that order's id.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MallOrderCallback;
import app.widget.OrderLayoutManager;
import app.listener.OrderLoadMoreListener;
import com.zalrelio.app.popup.order.MallOrderActionListener;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.orderActivity.OrderDetailActivity;
import com.zalrelio.app.adapter.LoadMoreWrapper;
import com.zalrelio.app.adapter.MallOrderAdapter;
import com.zalrelio.app.base.BaseFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;
import com.zalrelio.app.network.beans.MallOrderListRes;

import app.network.BaseCallback;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MallOrderFragment extends BaseFragment implements MallOrderActionListener {

    public String tag = MallOrderFragment.class.getSimpleName();
    public RecyclerView mRecyclerView;
    public List<MallOrderItemRes> mOrderItems;
    public MallOrderAdapter mMallOrderAdapter;
    public LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Order category set by the constructor; loadOrders sends pageType minus one as the status, so
     * pageType 1 requests status 0 and pageType 3 requests status 2.
     */
    public int pageType = 0;
    /**
     * Paging state. pageNum is reset to 1 before every fresh load and is read by loadOrders at
     * call time. Both fields are public and mutable, so any code holding the fragment can change
     * the page before calling loadOrders.
     */
    public int totalPages = 0;
    public int pageNum = 1;

    /**
     * Stores only the category; views, adapter and data are created later, in initView and
     * onResume.
     */
    public MallOrderFragment(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_base;
    }

    @Override
    public void initView(View v) {
        mRecyclerView = v.findViewById(R.id.fragment_order_recycler);

        // The list is created before the adapter and passed to it, so the adapter starts with no
        // rows.
        mOrderItems = new ArrayList<>();
        mMallOrderAdapter = new MallOrderAdapter(getContext(), mOrderItems);
        mLoadMoreWrapper = new LoadMoreWrapper(mMallOrderAdapter);
        // Makes this fragment the adapter's listener, so the MallOrderActionListener methods
        // implemented below handle row actions.
        mMallOrderAdapter.listener = this;

        LinearLayoutManager linearLayoutManager = new OrderLayoutManager(MallOrderFragment.this,  getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView is given the wrapper rather than the bare adapter.
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        //设置滑动监听，实现上拉加载
        mRecyclerView.addOnScrollListener(new OrderLoadMoreListener(MallOrderFragment.this));
    }

    /**
     * Only calls dismissDialog on the given fragment; it sends no request.
     */
    public static void reload(MallOrderFragment fragment) {
        fragment.dismissDialog();
    }

    @Override
    public void initData(Context mContext) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from OrderDetailActivity, so the list is
        // always refetched from page 1.
        pageNum = 1;
        loadingDialog.show();
        loadOrders(new MallOrderCallback(MallOrderFragment.this, getContext()));
    }

    public final void loadOrders(Callback<BaseResponse<MallOrderListRes>> listener) {
        // The page size is fixed at 10. For example, pageType 3 with pageNum 2 sends status 2,
        // size 10 and page 2.
        ApiClient.getApiService().getOrderList(token, pageType-1, 10, pageNum)
                .enqueue(listener);
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void cancelOrder(MallOrderItemRes orderItemRes) {
        ApiClient.getApiService().cancelOrder(token, orderItemRes.id).enqueue(new BaseCallback<EmptyRes>(getActivity()) {
            @Override
            public void onSuccess(Call<BaseResponse<EmptyRes>> call, BaseResponse<EmptyRes> response) {
                // Only code 200 counts as success. Any other code shows the server's message and
                // leaves the list untouched.
                if (response.code == 200){
                    // Restarts at page 1 and refetches, so the list reflects the server's state
                    // after the cancel.
                    pageNum = 1;
                    loadingDialog.show();
                    loadOrders(new MallOrderCallback(MallOrderFragment.this, MallOrderFragment.this.getContext()));
                } else {
                    showToast(response.message);
                }
            }

            // Overridden with an empty body, so this request changes no loading state here.
            @Override
            public void hideLoading() {

            }

            // Empty as well: a failed cancel request gives the user no feedback from this
            // callback.
            @Override
            public void onError(Call<BaseResponse<EmptyRes>> call, Throwable t) {

            }
        });
    }

    @Override
    public void openOrderDetail(MallOrderItemRes orderItemRes) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // The order id is passed under the extra key order_item_id; onOrderItemClick starts the
        // detail screen in the same way.
        intent.putExtra("order_item_id", orderItemRes.id);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onOrderItemClick(MallOrderItemRes orderItemRes) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("order_item_id", orderItemRes.id);
        startActivity(intent);
    }
}
