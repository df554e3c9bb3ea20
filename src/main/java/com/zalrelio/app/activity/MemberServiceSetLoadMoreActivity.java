/*
 * Lists member service sets one page at a time, with pull-to-refresh, automatic load-more at the
 * list end, and a fixed image banner above. initData wires the adapter, the refresh listener and
 * the load-more listener, and initView starts the first request. loadFirstPage resets paging and
 * replaces the list. requestPage sends whatever page number is current, so callers set page before
 * calling it. Tapping a row opens MemberSetDetailActivity for that set.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HomeBannerStringAdapter;
import com.zalrelio.app.adapter.MemberSetListLoadMoreAdapter;
import com.zalrelio.app.base.BaseActivity;
import app.callback.MemberServiceRefreshListener;
import app.callback.MemberSetLoadMoreListener;
import app.api.ApiClient;
import app.network.ApiService;
import app.network.BaseCallback;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MemberSetListRes;
import com.zalrelio.app.network.beans.MemberSetRes;
import app.pay.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MemberServiceSetLoadMoreActivity extends BaseActivity implements OnItemClickListener {

    public Banner banner;

    // 当前页码
    public int page = 1;
    // 总页数
    public int totalPage = 0;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MemberSetListLoadMoreAdapter adapter;
    /**
     * Initial backing list for the adapter; later responses replace the adapter's data through
     * setList rather than filling this list.
     */
    public List<MemberSetRes> memberSets = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_service_set_load_more;
    }

    @Override
    public void initView() {
        loadFirstPage();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Reads from adapter.getData() because setList may have installed a different list than
        // memberSets.
        MemberSetRes memberSetRes = (MemberSetRes) adapter.getData().get(position);
        Intent intent = new Intent(this, MemberSetDetailActivity.class);
        // MemberSetDetailActivity reads this key with getStringExtra, so the id only arrives when
        // it is stored as a String.
        intent.putExtra("member_set_id", memberSetRes.id);
        startActivity(intent);
    }

    @Override
    public void initData() {
        banner = (Banner) findViewById(R.id.member_service_banner);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.member_set_list_swipeLayout);
        recyclerView = (RecyclerView) findViewById(R.id.member_set_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberSetListLoadMoreAdapter(memberSets);
        adapter.setAnimationEnable(true);
        // A tap on the end-of-list footer can trigger loading, and reaching the last row loads the
        // next page automatically.
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeColors(Color.rgb(0xa8, 0xb0, 0xb7));
        refreshLayout.setOnRefreshListener(new MemberServiceRefreshListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MemberSetLoadMoreListener(this));
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        List<String> data = new ArrayList<>();
        data.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3599217432,121033426&fm=26&gp=0.jpg");
        data.add("http://photo.example/banner/2.jpg");
        data.add("http://photo.example/banner/3.jpg");
        HomeBannerStringAdapter imgAdapter = new HomeBannerStringAdapter(this, data);

        banner.setAdapter(imgAdapter);
        banner.setIndicator(new CircleIndicator(this));
    }

    /**
     * 请求第一页数据
     */
    public final void loadFirstPage() {
        // Paging restarts at page 1, and load-more is switched off so a load-more request cannot
        // run alongside the refresh.
        page = 1;
        loadingDialog.show();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshLayout.setRefreshing(true);
        requestPage(new BaseCallback<MemberSetListRes>(this) {

            @Override
            public void onSuccess(Call<BaseResponse<MemberSetListRes>> call, BaseResponse<MemberSetListRes> response) {
                // On success load-more is enabled again and the list is replaced. With totalPage
                // 3, page moves from 1 to 2 for the next load-more. Only totalPage equal to 1
                // marks the end, and loadMoreEnd(false) keeps the end footer visible; any other
                // value, 0 included, advances page.
                if (response.code == 200) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    totalPage = response.data.totalPage;
                    adapter.setList(response.data.list);
                    if (totalPage != 1) {
                        page++;
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }
                else {
                    showToast(response.message);
                }
            }

            @Override
            public void hideLoading() {
                refreshLayout.setRefreshing(false);
                dismissDialog();
            }

            @Override
            public void onError(Call<BaseResponse<MemberSetListRes>> call, Throwable t) {
                ToastUtil.show(className, t.getMessage());
            }
        });
    }

    public final void requestPage(Callback<BaseResponse<MemberSetListRes>> callBack) {
        // A Retrofit service is created for a fixed base address on every call.
        ApiService apiService = ApiClient.getRetrofit("http://203.0.113.10:8290/").create(ApiService.class);
        // Requests 10 items per page, using the page value current at call time.
        Call<BaseResponse<MemberSetListRes>> call = apiService.getMemberSetList(token, 10, page);
        call.enqueue(callBack);
    }

    /**
     * Only the page-head back button has an effect; other ids fall through.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_head_back) {
            finish();
        }
    }
}
