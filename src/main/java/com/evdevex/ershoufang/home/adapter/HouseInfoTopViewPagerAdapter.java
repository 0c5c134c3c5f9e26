package com.evdevex.ershoufang.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages at the top of the house detail: the video, when there is one, then the pictures.
 */
public class HouseInfoTopViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public HouseInfoTopViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
