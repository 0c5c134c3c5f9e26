/*
 * Main screen with four bottom tabs, wiring IM login, a tab badge and an update check. In onCreate
 * a stored login session leads to an IM login with the saved uid and sign, attaches an
 * ImPresenter, and asks MainPresenter for a count that later arrives in iconSignNum as tab 1's
 * badge. While CustomAppliction.isFirstOnMain is true a version request is made, and
 * showVersionInfo may answer with an upgrade dialog. RxBus registration in onCreate is paired with
 * unRegister in onDestroy. MESSAGE_REFRESH events and onNewMessages each re-request the badge
 * count. Back needs two presses within two seconds to exit.
 */
package com.evdevex.ershoufang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.ershoufang.base.BaseBottomTabActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.VersionInfo;
import com.evdevex.ershoufang.event.RxBusCode;
import com.evdevex.ershoufang.home.fragment.HomeFragment;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.manage.ManageFragment;
import com.evdevex.ershoufang.me.MeFragment;
import com.evdevex.ershoufang.message.fragment.MessageFragment;
import com.evdevex.ershoufang.message.presenter.MainPresenter;
import com.evdevex.ershoufang.util.AppInfoUtils;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.List;

public class MainActivity extends BaseBottomTabActivity<MainPresenter, MainPresenter.MainView> implements MainPresenter.MainView, TIMMessageListener {
    /**
     * Null until a logged-in onCreate or the first pushMessage event creates it; onDestroy
     * detaches it only when non-null.
     */
    ImPresenter imPresenter;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Without this registration pushMessage would never receive MESSAGE_REFRESH events;
        // onDestroy undoes it.
        RxBus.get().register(this);
        // Only with a stored session: the uid and sign from loadLoginInfo go to imLogin, the
        // presenter is attached to this view, and iconSign requests the count later delivered to
        // iconSignNum.
        if (LoginSession.getDefault().isLogin()) {
            //已经登录过
            LoginInfo loginInfo = LoginSession.getDefault().loadLoginInfo();
            imPresenter = new ImPresenter();
            imPresenter.imLogin(loginInfo.getUid(), loginInfo.getSign());
            imPresenter.attach(this);
            mPresenter.iconSign();

        }

        // showVersionInfo clears this flag, so once a response arrives later onCreate calls skip
        // the request.
        if (CustomAppliction.isFirstOnMain) {
            mPresenter.getversion();
        }

    }

    @Override
    public String[] getBottomTitles() {
        // Index i here, in both icon arrays and in addListFragement describes the same tab, so all
        // four lists are kept in the same order.
        return getResources().getStringArray(R.array.home_tabs);
    }


    @Override
    public int[] getBottomIconUnselectIds() {
        // Unselected icons, one per tab, paired by position with the selected set below.
        return new int[]{
                R.drawable.footmenu01,
                R.drawable.footmenu02,
                R.drawable.footmenu03,
                R.drawable.footmenu04
        };
    }

    @Override
    public int[] getBottomIconSelectIds() {
        return new int[]{
                R.drawable.footmenu01on,
                R.drawable.footmenu02on,
                R.drawable.footmenu03on,
                R.drawable.footmenu04on
        };
    }

    @Override
    public void addListFragement(List<Fragment> fragmentsList) {
        // This order fixes the tab indices: 0 home, 1 message (the tab iconSignNum badges), 2
        // manage, 3 me; onTabSelect relies on index 0 being HomeFragment.
        fragmentsList.add(HomeFragment.newInstance());
        fragmentsList.add(MessageFragment.newInstance());
        fragmentsList.add(ManageFragment.newInstance());
        fragmentsList.add(MeFragment.newInstance());
    }

    @Override
    public void onTabSelect(int position) {
        super.onTabSelect(position);
        // For any tab but home, API 19 to 22 only sets translucency; every other level, including
        // below 19, also applies light mode.
        if (position != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < 23) {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
            } else {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
                //设置状态栏字体颜色 api>23
                StatusBarUtil.setLightMode(this);
            }
        } else {
            // On the home tab the status bar colour is delegated to HomeFragment; the instanceof
            // check guards the cast.
            List<Fragment> fragments = getTabs();
            Fragment tab = fragments.get(0);
            if (tab instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) tab;
                homeFragment.setStausBarColor();
            }
        }
    }


    @Override
    public void iconSignNum(int code) {
        // Tab 1 gets code > 0 as its flag along with the count itself; e.g. code 0 passes false,
        // code 5 passes true and 5, with the -8 and 4 offsets always the same.
        isShowDotView(1, code > 0, code, -8f, 4f);
    }

    @Override
    public void showVersionInfo(VersionInfo versionInfo) {
        // Cleared before the null check, so even an empty response stops later version requests.
        CustomAppliction.isFirstOnMain = false;
        if (versionInfo == null) return;
        String verName = AppInfoUtils.getVerName(this);
        // Equal names stop here; any difference, even a server number lower than the installed
        // one, falls through to the dialog.
        if (TextUtils.equals(verName, versionInfo.number)) {
            //版本一样，不升级
            return;
        }

        final AlertDialog mDialog;
        // forces == 1 makes the update mandatory: no cancel button, no cancelling by back or
        // outside touch, and the positive button leaves the dialog open.
        final int forces = versionInfo.forces;//是否保持更新 1 不升级就不能使用

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(versionInfo.content);
        // The null listener is replaced in onShow, and setting the button's own click listener
        // there bypasses AlertDialog's automatic dismiss.
        builder.setPositiveButton("立即升级", null);
        if (forces != 1) {
            builder.setNegativeButton("取消", null);
        }
        mDialog = builder.create(); //要获取button，就必须在OnShow显示以后
        if (forces == 1) {
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button pos_btn = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);//确定
                Button neg_btn = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);//取消
                pos_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A mandatory update keeps the dialog showing, so returning from the
                        // browser still blocks the app.
                        if (forces != 1) {
                            mDialog.dismiss();
                        }
                        openWebSite(versionInfo.url);
                    }
                });
                if (neg_btn != null) {
                    neg_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
                }
            }
        });

        mDialog.show();
    }

    private void openWebSite(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // When no app can handle the URL the intent is dropped rather than letting startActivity
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    //  退出程序
    private long mExitTime;//退出时间

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always toasts; e.g. presses at t and
            // t+1500 ms exit, while presses at t and t+2500 ms toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                if (!isFinishing())
                    finish();
            }
            // Back is consumed on both branches, so the base handler never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //接受推送的消息，如果本地没有登录就登录
    @Subscribe(code = RxBusCode.MESSAGE_REFRESH, threadMode = ThreadMode.MAIN)
    public void pushMessage() {
        // Created and attached lazily when onCreate ran without a session; it stays attached even
        // if the login check below fails.
        if (imPresenter == null) {
            imPresenter = new ImPresenter();
            imPresenter.attach(this);
        }
        if (LoginSession.getDefault().isLogin()) {
            //已经登录过
            LoginInfo loginInfo = LoginSession.getDefault().loadLoginInfo();
            // IM login is called on every event, even if onCreate already logged in, and the badge
            // count is requested again.
            imPresenter.imLogin(loginInfo.getUid(), loginInfo.getSign());
            mPresenter.iconSign();
        }
    }


    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Every batch of new messages re-requests the badge count.
        mPresenter.iconSign();
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A gohome extra switches to tab 0 and calls onTabSelect(0) directly so the home status
        // bar handling is reapplied.
        if (intent.getBooleanExtra("gohome", false)) {
            getTabLayout().setCurrentTab(0);
            onTabSelect(0);
        }
    }


    @Override
    protected void onDestroy() {
        // Detach runs only when a presenter exists; RxBus is unregistered before super.onDestroy,
        // mirroring the registration in onCreate.
        if (imPresenter != null)
            imPresenter.detach(MainActivity.this);
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
}
