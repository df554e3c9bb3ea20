/*
 * Shows a paged list of report entries under an image banner and opens MyServiceSetDetailActivity
 * for a tapped entry. The list is fetched through the service-set endpoint with the service-set
 * item type, so each row carries an orderSn. initData creates the adapter and load-more setup that
 * the first-page callback in initView relies on. page and totalPages are the shared paging state:
 * requestList reads page, and it is advanced only after a successful multi-page response.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PhysicalExamLoadMoreListener;
import app.network.BaseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HomeBannerStringAdapter;
import com.zalrelio.app.adapter.MyMemberSetListAdapter;
import com.zalrelio.app.base.BaseActivity;
import app.network.ApiService;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MyServiceSetListRes;
import com.zalrelio.app.network.beans.MyServiceSetRes;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class PhysicalExaminationReportActivity extends BaseActivity implements OnItemClickListener {

    public Banner banner;
    public RecyclerView recyclerView;
    public MyMemberSetListAdapter adapter;
    /**
     * Page number, counted from 1, sent with the next requestList call.
     */
    public int page = 1;
    public int totalPages = 0;

    /**
     * Initial adapter data; the first successful response swaps in the server list through
     * setList.
     */
    public List<MyServiceSetRes> reportList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_physical_examination_report;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        requestList(new BaseCallback<MyServiceSetListRes>(this) {
            @Override
            public void onSuccess(Call<BaseResponse<MyServiceSetListRes>> call, BaseResponse<MyServiceSetListRes> response) {
                // A non-200 code leaves the list and page unchanged and only shows the server
                // message.
                if (response.code == 200) {
                    totalPages = response.data.totalPage;
                    adapter.setList(response.data.list);
                    // Worked case: totalPage 1 ends load-more immediately, while totalPage 4 moves
                    // page from 1 to 2 for the next load-more request.
                    if (totalPages == 1) {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        page++;
                    }
                } else {
                    showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<MyServiceSetListRes>> call, Throwable t) {

            }

            @Override
            public void hideLoading() {
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        banner = findViewById(R.id.physical_examination_list_banner);
        recyclerView = findViewById(R.id.physical_examination_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyMemberSetListAdapter(reportList);
        adapter.setAnimationEnable(true);
        // Load-more fires automatically on reaching the end, and the end footer stays clickable.
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // PhysicalExamLoadMoreListener is given this activity; requestList, page and totalPages
        // are public members it can reach.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PhysicalExamLoadMoreListener(PhysicalExaminationReportActivity.this));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Three fixed banner image URLs, shown with a circle indicator.
        List<String> imgs = new ArrayList<>();
        imgs.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3599217432,121033426&fm=26&gp=0.jpg");
        imgs.add("http://photo.example/banner_2.jpg");
        imgs.add("http://photo.example/banner_3.jpg");
        banner.setAdapter(new HomeBannerStringAdapter(this, imgs));
        banner.setIndicator(new CircleIndicator(this));
    }

    /**
     * Requests 10 items of the current page with the inherited token; the size goes before the
     * page in this call.
     */
    public final void requestList(Callback<BaseResponse<MyServiceSetListRes>> callback) {
        ApiService apiService = ApiClient.getRetrofit("http://203.0.113.10:8290/").create(ApiService.class);
        apiService.getServiceSetList(token, 10, page).enqueue(callback);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // The cast relies on the adapter holding MyServiceSetRes items, as set up in initData.
        MyServiceSetRes res = (MyServiceSetRes) adapter.getData().get(position);
        Intent intent = new Intent(this, MyServiceSetDetailActivity.class);
        intent.putExtra("member_set_order_sn", res.orderSn);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
