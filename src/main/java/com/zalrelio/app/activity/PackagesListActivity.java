/*
 * Lists two fixed packages by title and opens the chosen one's introduction page in
 * WebViewActivity, titled with the package name. titles and urls are parallel lists: the adapter
 * is built from titles only and reports a position that indexes both.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.PackagesAdapter;
import com.zalrelio.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PackagesListActivity extends BaseActivity implements PackagesAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public List<String> titles;
    public List<String> urls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_packages;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        String packages = this.getString(R.string.packages);
        pageHead.setPageTitle(packages);
        recyclerView = findViewById(R.id.recycler);
        titles = new ArrayList<String>() {{
            add(PackagesListActivity.this.getString(R.string.package_a));
            add(PackagesListActivity.this.getString(R.string.package_b));
        }};
        // Must keep the same order and length as titles, or a tap opens the wrong page or throws
        // IndexOutOfBoundsException.
        urls = new ArrayList<String>() {{
            add("http://203.0.113.10:8290/introduce/mealA");
            add("http://203.0.113.10:8290/introduce/mealB");
        }};
        PackagesAdapter adapter = new PackagesAdapter(this, titles);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onItemClick(int pos) {
        String url = urls.get(pos);
        String title = titles.get(pos);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_head_title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}
