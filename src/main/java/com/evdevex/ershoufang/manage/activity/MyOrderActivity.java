/*
 * Shows the user's orders in three tabs. Each tab is a MyOrderFragment created with a type number
 * (2, 3 or 4), and a single manage menu item switches the current fragment's edit mode on and off.
 * The tab strip and the ViewPager are kept in step in both directions: selecting a tab sets the
 * pager page, and selecting a page sets the current tab. The menu item is visible on pages 0 and 2
 * and hidden on page 1, and its title follows the current fragment's editing flag. A fragment can
 * trigger the same toggle through changeOnOptionsItem, which replays a tap on the menu item.
 */
package com.evdevex.ershoufang.manage.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.TabEntity;
import com.evdevex.ershoufang.databinding.ActivityMyOrderBinding;
import com.evdevex.ershoufang.manage.fragment.MyOrderFragment;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements OnTabSelectListener, MyOrderFragment.ChangeOptionsItemlistener {

    private ActivityMyOrderBinding binding;

    private List<MyOrderFragment> fragmentList;

    /**
     * Used by index alongside fragmentList, so both must list the tabs in the same order.
     */
    private String[] TYPE_TITLES = new String[]{"服务订单","付款订单","已完成订单"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Whether the manage item should be visible on the current page; checkOptionMenu applies it.
     */
    private boolean optionMenuOn = false;

    /**
     * Captured in onPrepareOptionsMenu. It stays null until the menu has been prepared, and until
     * then checkOptionMenu does nothing.
     */
    private Menu aMenu;

    /**
     * Set in onCreateOptionsMenu and replayed by changeOnOptionsItem, so that path relies on the
     * menu having been created first.
     */
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_order);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < TYPE_TITLES.length; i++) {
            mTabEntities.add(new TabEntity(TYPE_TITLES[i],0,0));
        }
        // Type numbers 2, 3 and 4 map to tabs 0, 1 and 2 in that order. Each fragment receives
        // this activity as its listener for menu toggles.
        fragmentList.add(MyOrderFragment.newInstance(2).setOnChangeOptionsItem(this));
        fragmentList.add(MyOrderFragment.newInstance(3).setOnChangeOptionsItem(this));
        fragmentList.add(MyOrderFragment.newInstance(4).setOnChangeOptionsItem(this));

        binding.ctlLayout.setTabData(mTabEntities);
        binding.ctlLayout.setOnTabSelectListener(this);

        binding.orderVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TYPE_TITLES[position];
            }

            // Because super is not called, pages are never detached when they leave the pager's
            // window, so each fragment keeps its view and its editing state.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        binding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes rather than taps a tab.
                binding.ctlLayout.setCurrentTab(position);
                // For example, swiping to page 1 hides the manage item. Swiping back to page 0
                // shows it again, with a title that depends on whether that fragment was left
                // editing.
                switch (position){
                    case 0:
                    case 2:
                        optionMenuOn = true;
                        checkOptionMenu();
                        break;
                    case 1:
                        optionMenuOn = false;
                        checkOptionMenu();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.aMenu=menu;
        return super.onPrepareOptionsMenu(menu);
    }

    private void checkOptionMenu() {
        if (aMenu != null) {
            // Assumes the manage item is the first item in the inflated menu.
            if (optionMenuOn) aMenu.getItem(0).setVisible(true);
            else aMenu.getItem(0).setVisible(false);

            // The title follows the current page's fragment, so a page left in edit mode shows the
            // finish label when the user returns to it.
            if (fragmentList.get(binding.orderVp.getCurrentItem()).isEditing()) {
                aMenu.getItem(0).setTitle(R.string.finish_menu);
            } else {
                aMenu.getItem(0).setTitle(R.string.manage_menu);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage, menu);
        menuItem = menu.findItem(R.id.menu_manage);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_manage) {
            // If the fragment is editing, this stops editing and hides its edit controls;
            // otherwise it starts editing and shows them. The title of the item passed in changes
            // to match.
            if (fragmentList.get(binding.orderVp.getCurrentItem()).isEditing()) {
                item.setTitle(R.string.manage_menu);
                fragmentList.get(binding.orderVp.getCurrentItem()).setEditing(false);
                fragmentList.get(binding.orderVp.getCurrentItem()).setEditShow(View.GONE);
            } else {
                item.setTitle(R.string.finish_menu);
                fragmentList.get(binding.orderVp.getCurrentItem()).setEditing(true);
                fragmentList.get(binding.orderVp.getCurrentItem()).setEditShow(View.VISIBLE);
            }
        }
        // Returns super's result even when the manage item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onTabSelect(int position) {
        binding.orderVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void changeOnOptionsItem() {
        // Replays a tap on the stored manage item, so a toggle started by a fragment behaves the
        // same as one started from the menu.
        onOptionsItemSelected(menuItem);
    }
}
