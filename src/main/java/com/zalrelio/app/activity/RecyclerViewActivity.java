/*
 * Shared base for list screens that scroll a RecyclerView under a pull-to-refresh layout. It
 * supplies the news list layout and looks up both views in initData. It then connects the
 * pull-down gesture to loadData and hands the RecyclerView to the subclass through initAdapter.
 */
package com.zalrelio.app.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrelio.app.R;
import com.zalrelio.app.base.BaseActivity;

/**
 * 继承此类的Activity都是使用RecyclerView的, 包含下拉刷新控件(SwipeRefreshLayout)
 */

public abstract class RecyclerViewActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);

        // Refresh is wired before initAdapter runs, so both fields are already set when the
        // subclass sees them. A subclass that overrides initData without calling super leaves them
        // null.
        initSwipeRefresh();
        initAdapter(recyclerView);
    }

    /**
     * 引入一个抽象方法, 在初始化的时候加载adapter数据等操作
     */
    public abstract void initAdapter(RecyclerView recyclerView);


    public void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xa8, 0xb0, 0xb7));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull-down runs the subclass's loadData. This class never calls
                // setRefreshing(false), so loadData has to stop the spinner itself.
                loadData();
            }
        });
    }

    public abstract void loadData();

}
