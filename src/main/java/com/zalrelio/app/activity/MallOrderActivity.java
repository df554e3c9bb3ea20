/*
 * Shows the user's mall orders as five swipeable pages, each a MallOrderFragment built with an
 * index from 0 to 4, and links a fixed-mode QMUI tab bar to the ViewPager so that tapping a tab
 * and swiping a page keep each other in step. initData does all the setup. It builds the fragments
 * and the tabs in matching order, connects them, and only then moves to the page named by the
 * "order_type" intent extra.
 */
package com.zalrelio.app.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.zalrelio.app.R;
import com.zalrelio.app.adapter.OrderFragmentPagerAdapter;
import com.zalrelio.app.base.BaseActivity;
import app.api.ApiClient;
import com.zalrelio.app.fragment.MallOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MallOrderActivity extends BaseActivity {

    public List<Fragment> fragments;

    public ViewPager viewPager;

    public QMUITabSegment tabSegment;

    public OrderFragmentPagerAdapter pagerAdapter;

    /**
     * Page index to show once setup finishes; it is read from the "order_type" extra and stays 0
     * when the extra is absent.
     */
    public int orderType = 0;


    @Override
    public void initData(){
        pageHead.setPageTitle(getString(R.string.my_order));
        fragments = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.order_viewpager);
        tabSegment = (QMUITabSegment) findViewById(R.id.tabSegment);

        orderType = getIntent().getIntExtra("order_type", 0);

        // Fragment position must match the position of the tab added below, because the tab bar
        // and the pager are linked by index only; fragment 1 sits under the second tab, and so on.
        fragments.add(new MallOrderFragment(0));
        fragments.add(new MallOrderFragment(1));
        fragments.add(new MallOrderFragment(2));
        fragments.add(new MallOrderFragment(3));
        fragments.add(new MallOrderFragment(4));
        // With this behavior only the page on screen reaches the resumed state, and neighbouring
        // pages the adapter keeps alive stay merely started.
        pagerAdapter = new OrderFragmentPagerAdapter(fragments,getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);//写死的，手动设置第一个页面

        // One builder is reused: each setText followed by build produces a separate tab that keeps
        // the text set just before it.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabSegment.setIndicator(new QMUITabIndicator(ApiClient.dp2px(this, 2f),false,true));
        tabBuilder.setText(getString(R.string.all));
        QMUITab tab0 = tabBuilder.build(this);
        tabSegment.addTab(tab0);
        tabBuilder.setText(getString(R.string.pending_payment));
        QMUITab tab1 = tabBuilder.build(this);
        tabSegment.addTab(tab1);
        tabBuilder.setText(getString(R.string.pending_delivery));
        QMUITab tab2 = tabBuilder.build(this);
        tabSegment.addTab(tab2);
        tabBuilder.setText(getString(R.string.pending_receive));
        QMUITab tab3 = tabBuilder.build(this);
        tabSegment.addTab(tab3);
        tabBuilder.setText(getString(R.string.finished));
        QMUITab tab4 = tabBuilder.build(this);
        tabSegment.addTab(tab4);
        // Passing false keeps the five tabs built above instead of replacing them with titles
        // taken from the pager adapter.
        tabSegment.setupWithViewPager(viewPager,false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);

        // Runs after the tab bar is linked, so the tab for the requested page is highlighted
        // together with the page itself.
        viewPager.setCurrentItem(orderType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
