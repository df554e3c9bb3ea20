/*
 * Builds a home screen out of a banner, a short news list, a four-column brand grid, eight
 * shortcut icons and two package modules. initView finds these views, attaches their adapters and
 * routes every icon and module tap to onClick. initData then sends three requests, and each
 * request's callback is given this fragment so it can fill the views. onClick either opens a
 * native activity, opens WebViewActivity on a fixed page, or switches the host activity to its
 * category tab. onStart and onStop pair up so that the banner runs only while the fragment is
 * started.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BannerCallback;
import app.callback.HomeNewsListCallback;
import app.listener.OpenBrandCooperationListener;
import app.listener.OpenNewsListListener;
import app.callback.SysParamCallback;
import com.youth.banner.indicator.CircleIndicator;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.DHHealthyActivity;
import com.zalrelio.app.activity.HYKNActivity;
import com.zalrelio.app.activity.HealthyActivity;
import com.zalrelio.app.activity.MainActivity_;
import com.zalrelio.app.activity.MyPointActivity;
import com.zalrelio.app.activity.PackagesListActivity;
import com.zalrelio.app.activity.WebViewActivity;
import com.zalrelio.app.adapter.HomeBrandRecyclerAdapter;
import com.zalrelio.app.adapter.HomeNewsRecyclerAdapter;
import com.zalrelio.app.base.BaseFragment;
import com.zalrelio.app.network.beans.NewsBean;
import com.zalrelio.app.view.MemberModuleView;
import com.zalrelio.app.view.TitleView;
import com.youth.banner.Banner;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public Banner banner;
    public RecyclerView newsRecycler;
    public RecyclerView brandRecycler;

    public TitleView newsTitle;
    public TitleView brandTitle;

    /**
     * The news adapter and the row click listener share this one list object, so a tapped position
     * indexes the same rows that the adapter draws.
     */
    public List<NewsBean> newsList;
    public HomeNewsRecyclerAdapter newsAdapter;
    /**
     * Eight drawable ids handed to HomeBrandRecyclerAdapter. The grid built in initView lays them
     * out four to a row.
     */
    public int[] brandIcons = new int[]{
            R.drawable.icon_brand_01,
            R.drawable.icon_brand_02,
            R.drawable.icon_brand_03,
            R.drawable.icon_brand_04,
            R.drawable.icon_brand_05,
            R.drawable.icon_brand_06,
            R.drawable.icon_brand_07,
            R.drawable.icon_brand_08
    };

    public MemberModuleView packagesModule;
    public MemberModuleView packageVipModule;

    public String pageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View root) {
        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        banner = root.findViewById(R.id.home_fragment_banner);
        newsTitle = root.findViewById(R.id.head_view_news);
        brandTitle = root.findViewById(R.id.head_brand);

        banner.setIndicator(new CircleIndicator(getContext()));
        // The indicator margin is given as 22dp and converted to pixels with ApiClient.dp2px, so
        // the spacing looks the same on every screen density.
        banner.setIndicatorMargins(new com.youth.banner.config.IndicatorConfig.Margins(ApiClient.dp2px(getContext(), 22f)));

        newsList = new ArrayList<>();

        newsRecycler = root.findViewById(R.id.home_news_recycler);
        brandRecycler = root.findViewById(R.id.home_brand_recycler);
        newsAdapter = new HomeNewsRecyclerAdapter(getContext(), newsList);
        // Looks up the tapped row in newsList by position and opens its detailHtmlUrl. It uses the
        // same two extras as openWebPage, so WebViewActivity gets a URL and a header title either
        // way.
        newsAdapter.listener = new HomeNewsRecyclerAdapter.NewsClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("web_url", newsList.get(position).detailHtmlUrl);
                intent.putExtra("page_head_title", getString(R.string.news_detail));
                startActivity(intent);
            }
        };

        brandRecycler.setAdapter(new HomeBrandRecyclerAdapter(getActivity(), brandIcons));
        brandRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        newsRecycler.setAdapter(newsAdapter);
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        packagesModule = root.findViewById(R.id.packages);
        packageVipModule = root.findViewById(R.id.package_vip);

        // Icons icon_0 to icon_7 and the two modules all share this fragment as their listener,
        // and onClick tells them apart by view id.
        root.findViewById(R.id.icon_0).setOnClickListener(this);
        root.findViewById(R.id.icon_1).setOnClickListener(this);
        root.findViewById(R.id.icon_2).setOnClickListener(this);
        root.findViewById(R.id.icon_3).setOnClickListener(this);
        root.findViewById(R.id.icon_4).setOnClickListener(this);
        root.findViewById(R.id.icon_5).setOnClickListener(this);
        root.findViewById(R.id.icon_6).setOnClickListener(this);
        root.findViewById(R.id.icon_7).setOnClickListener(this);

        packagesModule.setOnClickListener(this);
        packageVipModule.setOnClickListener(this);

        // The "more" actions of both titles get this fragment, so the listener classes can act
        // through it.
        newsTitle.setOnMoreClickListener(new OpenNewsListListener(this));
        brandTitle.setOnMoreClickListener(new OpenBrandCooperationListener(this));
    }

    @Override
    public void initData(Context context) {
        // The three requests are queued one after another and do not wait for each other. Each
        // uses the token inherited from BaseFragment, and its callback receives this fragment and
        // its context.
        ApiClient.getApiService().getBannerList(token, "01").enqueue(new BannerCallback(this, getContext()));
        ApiClient.getApiService().getNewsList(token, 1, 3).enqueue(new HomeNewsListCallback(this, getContext()));
        ApiClient.getApiService().getSysParam(token, "link_dhjk").enqueue(new SysParamCallback(this, getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; onStop stops the banner's loop, so it does not turn while the
        // fragment is stopped.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onClick(View v) {
        // All three start as null. Each case sets either activity alone or url and webTitle
        // together, and a view id that matches no case leaves all three null, so the tap does
        // nothing.
        String webTitle = null;
        String url = null;
        Class activity = null;
        switch (v.getId()) {
            case R.id.icon_0:
                activity = HYKNActivity.class;
                break;
            case R.id.icon_1:
                activity = DHHealthyActivity.class;
                break;
            case R.id.icon_2:
                webTitle = getString(R.string.hongyu_kangnian);
                url = "http://203.0.113.10:8290/introduce/kangniancheng";
                break;
            case R.id.icon_3:
                ((MainActivity_) getActivity()).categoryButton.setChecked(true);
                return;
            case R.id.icon_4:
                activity = HealthyActivity.class;
                break;
            case R.id.icon_5:
                webTitle = getString(R.string.health_guidance);
                url = "http://203.0.113.10:8290/staticWeb/healthGuidance";
                break;
            case R.id.icon_6:
                activity = MyPointActivity.class;
                break;
            case R.id.icon_7:
                webTitle = getString(R.string.operation_guide);
                url = "http://203.0.113.10:8290/introduce/operationGuide";
                break;
            case R.id.packages:
                activity = PackagesListActivity.class;
                break;
            case R.id.package_vip:
                webTitle = getString(R.string.package_vip);
                url = "http://203.0.113.10:8290/introduce/mealVip";
                break;
        }
        // The two checks can both run, but no case sets both an activity and a URL, so each tap
        // opens at most one screen.
        if(activity != null)
            openActivity(activity);

        if(url != null && webTitle != null)
            openWebPage(url, webTitle);
    }

    /**
     * Opens WebViewActivity with the given page and header title. It uses the same extra keys as
     * the news row click in initView.
     */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_head_title", title);
        startActivity(intent);
    }
}
