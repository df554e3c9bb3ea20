/*
 * Shows and edits the user's health history entries of one type as editable rows. initView
 * requests the stored history through HealthyHistoryLoadCallback. initData reads the type from the
 * intent, titles the page and add button with its label and attaches an empty
 * HealthyHistoryAdapter. The add button appends blank rows up to ten. The commit button collects
 * the non-empty row texts and posts them with the type code as JSON, and
 * HealthyHistoryDeleteCallback handles the reply.
 */
package com.zalrelio.app.activity.healthy;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.healthy.HealthyHistoryDeleteCallback;
import app.callback.healthy.HealthyHistoryLoadCallback;
import app.callback.healthy.HealthyHistoryType;
import app.pay.ToastUtil;
import app.util.EditTextUtil;

import com.google.gson.Gson;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.HealthyHistoryAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.HealthyHistoryRes;
import com.zalrelio.app.network.beans.PostHealthyHistoryBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

public class HealthyHistoryActivity extends BaseActivity {

    public RecyclerView recycler;

    public HealthyHistoryAdapter adapter;
    public HealthyHistoryType historyType;

    public Button commitButton;
    public Button addButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_history;
    }

    @Override
    public void initView() {
        ApiClient.getApiService().getHealthHistory(token)
                .enqueue(new HealthyHistoryLoadCallback(this, this));
    }

    @Override
    public void initData() {

        historyType = (HealthyHistoryType) getIntent().getSerializableExtra("healthy_history_type");
        recycler = findViewById(R.id.recycler);

        View editLayout = findViewById(R.id.ll_buttons);
        editLayout.setVisibility(View.VISIBLE);
        addButton = findViewById(R.id.bt_add);
        commitButton = findViewById(R.id.bt_commit);
        addButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        // adapter, the page title and the add button text are set only when the
        // healthy_history_type extra is present, and onClick uses both adapter and historyType, so
        // both buttons depend on that extra.
        if (historyType != null) {
            String title = historyType.label;
            pageHead.setPageTitle(title);
            String addFormat = getString(R.string.add_healthy_history_format, historyType.label);
            addButton.setText(addFormat);
            adapter = new HealthyHistoryAdapter(this, historyType, new ArrayList<>());
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_add) {
            // At most 10 rows; taps beyond that do nothing. Each new row is flagged isNewAdded.
            if (adapter.items.size() < 10) {
                HealthyHistoryRes history = new HealthyHistoryRes();
                history.isNewAdded = true;
                adapter.items.add(history);
                adapter.notifyDataSetChanged();
                // Scrolls to the row just added: with 3 items this is position 2.
                recycler.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else if (id == R.id.bt_commit) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < adapter.items.size(); i++) {
                // Text is taken from the bound row views; a row scrolled out of view has none, and
                // its text is the one its watcher wrote into adapter.items.
                HealthyHistoryAdapter.ItemViewHolder viewHolder = (HealthyHistoryAdapter.ItemViewHolder) recycler.findViewHolderForAdapterPosition(i);
                String content = viewHolder == null ? adapter.items.get(i).content : EditTextUtil.getText(viewHolder.contentEdit);
                // Blank rows are left out: rows "a", "" and "b" send ["a", "b"].
                if (!TextUtils.isEmpty(content)) {
                    list.add(content);
                }

            }
            Gson gson = new Gson();
            loadingDialog.show();

            PostHealthyHistoryBean body = new PostHealthyHistoryBean();
            body.submitType = historyType.code;
            body.contentList = list;
            ToastUtil.print("", gson.toJson(body));

            // Serializes the body again with the same Gson instance and wraps it as a UTF-8 JSON
            // request body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body));

            // Sends the type code together with the full list of non-empty texts, not only the
            // changed rows.
            ApiClient.getApiService().updateHealthHistory(token, requestBody)
                    .enqueue(new HealthyHistoryDeleteCallback(this, this));
        }
    }


    /**
     * Issues the same history request as initView for the given activity.
     */
    public static void requestHistory(HealthyHistoryActivity activity) {
        ApiClient.getApiService().getHealthHistory(activity.token)
                .enqueue(new HealthyHistoryLoadCallback(activity, activity));
    }

    /**
     * Only dismisses the activity's dialog.
     */
    public static void refreshHistory(HealthyHistoryActivity activity) {
        activity.dismissDialog();
    }
}
