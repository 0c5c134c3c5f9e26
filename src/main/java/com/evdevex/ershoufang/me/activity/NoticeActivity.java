/*
 * Shows message notifications on two swipeable pages, each backed by a MessageFragment, with a tab
 * bar kept in step with the pager. onCreate builds one tab entry and one fragment per title and
 * installs a pager adapter over the fragment list. It then wires two listeners, so that swiping
 * selects the matching tab and tapping a tab moves the pager.
 */
package com.evdevex.ershoufang.me.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.TabEntity;
import com.evdevex.ershoufang.databinding.ActivityNoticeBinding;
import com.evdevex.ershoufang.me.fragment.MessageFragment;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
public class NoticeActivity extends BaseActivity {
    private ActivityNoticeBinding binding;

    /**
     * Sets the tab count, the page count and each page title, so it must stay the same length as
     * fragmentList, which is built from it.
     */
    private String[] TYPE_TITLES = new String[]{"房源消息", "系统消息"};

    /**
     * Created once in onCreate; getItem hands back these same instances instead of building new
     * fragments.
     */
    private List<MessageFragment> fragmentList;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);

        fragmentList = new ArrayList<>();
        for (int i = 0; i < TYPE_TITLES.length; i++) {
            mTabEntities.add(new TabEntity(TYPE_TITLES[i], 0, 0));
            // Message types are numbered from 1, so the first title gets type 1 and the second
            // gets type 2.
            fragmentList.add(MessageFragment.newInstance(i + 1));

        }
        binding.ctlLayout.setTabData(mTabEntities);
        // FragmentStatePagerAdapter normally removes off-screen fragments in destroyItem; with
        // that method left empty, pages are never taken out of the container.
        binding.noticeVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // pages are kept alive
            }

            @Override
            public int getCount() {
                return TYPE_TITLES.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TYPE_TITLES[position];
            }
        });


        binding.noticeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Moves the tab highlight to match when the user swipes between pages.
                binding.ctlLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ctlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager when a tab is tapped, completing the two-way link with the page
                // listener above.
                binding.noticeVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    @Override
    public Presenter createPresenter() {
        // No presenter; this screen only hosts the message fragments.
        return null;
    }


}
