/*
 * Feeds a ViewPager the prebuilt fragments in fragments. getItem returns existing instances rather
 * than making new ones, and behavior passes straight to FragmentPagerAdapter.
 */
package com.zalrelio.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per order tab, in the order of the list.
 */
public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must be non-null; getCount reads its size each time the pager asks.
     */
    public List<Fragment> fragments;

    public OrderFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
