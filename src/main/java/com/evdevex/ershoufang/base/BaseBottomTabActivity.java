/*
 * Base activity for a bottom tab bar that switches fragments inside one container. Subclasses
 * supply the fragment list and parallel arrays of titles, selected icons and unselected icons.
 * initView builds the tab entries from these arrays and swaps in any fragments the fragment
 * manager restored under their class simple name. It then shows the saved tab, or the first one.
 * Selecting a tab updates currentItem and shows that fragment while hiding the rest. currentItem
 * is written to the saved state, so a recreated activity comes back on the same tab.
 */
package com.evdevex.ershoufang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.util.UnreadMsgViewUtils;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.yanzhenjie.album.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:带有bottom切换的activity基类
 */

public abstract class BaseBottomTabActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> implements OnTabSelectListener {

    public CommonTabLayout getTabLayout() {
        return tabLayout;
    }

    public List<Fragment> getTabs() {
        return tabs;
    }

    public FrameLayout getFlContent() {
        return flContent;
    }

    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> tabs = new ArrayList<>();
    /**
     * Index into tabs of the fragment on screen; protected so subclasses can read it.
     */
    protected int currentItem = 0;
    private FrameLayout flContent;

    /**
     * Bundle key shared by onSaveInstanceState, which writes currentItem, and initView, which
     * reads it back.
     */
    private final String CUSTOM_POSITION = "position";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_bottom_tab);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        // The three arrays are read with the same index. Both icon arrays must be at least as long
        // as titles, or the loop throws ArrayIndexOutOfBoundsException.
        String[] titles = getBottomTitles();
        int[] iconUnselectIds = getBottomIconUnselectIds();
        int[] iconSelectIds = getBottomIconSelectIds();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], iconSelectIds[i], iconUnselectIds[i]));
        }
        tabLayout = (CommonTabLayout) findViewById(R.id.tablyout_bottom);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(this);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        // Tab position i shows tabs.get(i), so the subclass must add fragments in the same order
        // as the titles.
        addListFragement(tabs);

        FragmentManager fragmentManager = getSupportFragmentManager();
        //解决Fragment重叠问题
        for (int i = 0; i < tabs.size(); i++) {
            // After recreation the manager has already restored the old fragment instances, and
            // adding new ones would stack them on top. Looking each one up by its class simple
            // name, the same tag showFragment uses, and swapping it in keeps one instance per tab.
            // Two tabs using the same fragment class would therefore share one tag.
            Fragment fragment = fragmentManager.findFragmentByTag(tabs.get(i).getClass().getSimpleName());
            if (fragment != null) {
                tabs.set(i, fragment);
            }
        }
        currentItem = 0;
        if (savedInstanceState != null) {
            // Falls back to 0 when the key is absent.
            currentItem = savedInstanceState.getInt(CUSTOM_POSITION, 0);
        }

        showFragment(currentItem);
    }

    /**
     * Shows a dot with the unread count num on tab index, offset by distanceX and distanceY, sized
     * to 8 dp. When isShow is false it hides the tab's message view instead.
     */
    protected void isShowDotView(int index, boolean isShow, int num, float distanceX, float distanceY) {
        if (isShow) {
            getTabLayout().showDot(index);
            getTabLayout().setMsgMargin(index, distanceX, distanceY);
            MsgView rtv = getTabLayout().getMsgView(index);
            rtv.setTextSize(8.5f);
            if (rtv != null) {
                UnreadMsgViewUtils.setSize(rtv, DisplayUtils.dip2px(8F));
                //设置未读消息红点
                UnreadMsgViewUtils.show(rtv, num);
            }
        } else {
            getTabLayout().hideMsg(index);
        }

    }

    public abstract void addListFragement(List<Fragment> tabs);

    public abstract String[] getBottomTitles();

    public abstract int[] getBottomIconUnselectIds();

    public abstract int[] getBottomIconSelectIds();

    @Override
    public void onTabSelect(int position) {
        // Stored before showing, so onSaveInstanceState records the tab the user last picked.
        currentItem = position;
        showFragment(currentItem);
    }

    @Override
    public void onTabReselect(int position) {

    }

    protected void showFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Each fragment is added only once, tagged with its class simple name so initView can find
        // it after recreation; later calls only switch visibility.
        Fragment fragment = tabs.get(index);
        if (!fragment.isAdded())
            ft.add(R.id.fl_content, fragment, fragment.getClass().getSimpleName());

        //显示当前Fragment，隐藏其余Fragment
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index)
                ft.show(tabs.get(i));
            else
                ft.hide(tabs.get(i));
        }
        // This commit still runs after state has been saved, but the transaction can then be lost
        // if the activity is recreated. The tab position is still restored from currentItem.
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(CUSTOM_POSITION, currentItem);
        super.onSaveInstanceState(outState);
    }


}
