package com.zalrelio.app.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import b.i.a.r.k.a;
import b.i.a.r.k.b_2;
import b.i.a.r.k.d_2;
import b.i.a.r.k.f_2;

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

    public int orderType = 0;


    @Override
    public void initData(){
        pageHead.setPageTitle(getString(R.string.my_order));
        fragments = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.order_viewpager);
        tabSegment = (QMUITabSegment) findViewById(R.id.tabSegment);

        orderType = getIntent().getIntExtra("order_type", 0);

        fragments.add(new MallOrderFragment(0));
        fragments.add(new MallOrderFragment(1));
        fragments.add(new MallOrderFragment(2));
        fragments.add(new MallOrderFragment(3));
        fragments.add(new MallOrderFragment(4));
        pagerAdapter = new OrderFragmentPagerAdapter(fragments,getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);//写死的，手动设置第一个页面

        a basicSegment = tabSegment;
        d_2 tabBuilder = new d_2(basicSegment.m);
        tabSegment.setIndicator(new f_2(ApiClient.dp2px(this, 2f),false,true));
        tabBuilder.o = getString(R.string.all);
        b_2 tab0 = tabBuilder.a(this);
        basicSegment.l.b_4.add(tab0);
        tabBuilder.o = getString(R.string.pending_payment);
        b_2 tab1 = tabBuilder.a(this);
        basicSegment.l.b_4.add(tab1);
        tabBuilder.o = getString(R.string.pending_delivery);
        b_2 tab2 = tabBuilder.a(this);
        basicSegment.l.b_4.add(tab2);
        tabBuilder.o = getString(R.string.pending_receive);
        b_2 tab3 = tabBuilder.a(this);
        basicSegment.l.b_4.add(tab3);
        tabBuilder.o = getString(R.string.finished);
        b_2 tab4 = tabBuilder.a(this);
        basicSegment.l.b_4.add(tab4);
        tabSegment.a(viewPager,false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);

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
