/*
 * Supplies pages for a home ViewPager, each inflated from home_viewpager_item. The page view
 * serves as its own key, so isViewFromObject compares by identity and destroyItem removes the view
 * from the container.
 */
package com.zalrelio.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrelio.app.R;

public class HomeViewPagerAdapter extends PagerAdapter {


    @Override
    public int getCount() {
        throw null;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with no parent, so the layout_ attributes on the layout's root are
        // not applied.
        View viewPagerView = View.inflate(container.getContext(), R.layout.home_viewpager_item,null);
        ImageView imageView = viewPagerView.findViewById(R.id.home_pager_image);
        throw null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

}
