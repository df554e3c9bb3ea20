/*
 * Lists the user's health reports of the category given by the report_type extra and opens
 * EditReportActivity to upload or edit them. initData registers with EventBus, reads the category,
 * titles the page and wires the header's right button and the item listener. initView shows the
 * loading dialog and fetches the reports through HealthyReportLoadCallback. A RefreshEvent whose
 * value is 0 repeats that fetch, and onDestroy unregisters.
 */
package com.zalrelio.app.activity.healthy;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.healthy.HealthyReportItemListener;
import app.callback.healthy.HealthyReportLoadCallback;
import app.model.RefreshEvent;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HealthyReportAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.HealthyReport;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HealthyReportActivity extends BaseActivity {

    public RecyclerView recycler;
    public int reportType;

    public HealthyReportAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    public void initView() {
        // Uses reportType, so initData must already have read it from the intent; a missing extra
        // gives 1.
        loadingDialog.show();
        ApiClient.getApiService()
                .getReport(token, reportType)
                .enqueue(new HealthyReportLoadCallback(this, this));
    }

    @Override
    public void initData() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        reportType = getIntent().getIntExtra("report_type", 1);
        recycler = findViewById(R.id.recycler);
        pageHead.setIsShowRight(true);
        pageHead.setRightText(getString(R.string.upload));
        pageHead.setOnRightClickListener(this);
        // Categories 1 to 4 each get their own title; any other value sets no title here.
        switch (reportType) {
            case 1:
                String title = getString(R.string.medical_examination_report);
                pageHead.setPageTitle(title);
                break;
            case 2:
                title = getString(R.string.test_report);
                pageHead.setPageTitle(title);
                break;
            case 3:
                title = getString(R.string.programme_report);
                pageHead.setPageTitle(title);
                break;
            case 4:
                title = getString(R.string.case_data);
                pageHead.setPageTitle(title);
                break;
        }
        adapter = new HealthyReportAdapter(this, new ArrayList<>());
        adapter.listener = new HealthyReportItemListener(this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.page_head_right) {
            // The header's right button opens the edit page with edit type 7 and no report.
            startEditActivity(7, null);
        }
    }

    /**
     * Passes the edit type and this page's reportType; the healthy_report extra is added only when
     * a report is given.
     */
    public final void startEditActivity(int editType, @Nullable HealthyReport report) {
        Intent intent = new Intent(this, EditReportActivity.class);
        intent.putExtra("edit_type", editType);
        intent.putExtra("report_type", reportType);
        if (report != null)
            intent.putExtra("healthy_report", report);
        startActivity(intent);

    }

    /**
     * Only dismisses the dialog.
     */
    public static void reloadReport(HealthyReportActivity activity) {
        activity.dismissDialog();
    }

    /**
     * Static wrapper around startEditActivity.
     */
    public static void openEditPage(HealthyReportActivity activity, int editType, HealthyReport item) {
        activity.startEditActivity(editType, item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Only value 0 reloads; other values are ignored. The reload shows the loading dialog
        // again.
        if(event.value == 0){
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
