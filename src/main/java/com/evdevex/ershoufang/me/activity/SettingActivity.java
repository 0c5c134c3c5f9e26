/*
 * Drives the settings screen. It shows the app version name and cache size, shows the exit button
 * only for a logged-in session, and routes row taps to the profile, password and phone screens,
 * the cache dialog or a version check. Logging out goes through the presenter. onLogoutSuccess
 * then wipes the session, the stored user and the chat state on a worker thread before restarting
 * MainActivity as a fresh task. The version check result arrives in showVersionInfo, which
 * compares version names and shows an upgrade dialog that cannot be dismissed when the update is
 * forced.
 */
package com.evdevex.ershoufang.me.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.evdevex.chatlibrary.event.MessageEvent;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.VersionInfo;
import com.evdevex.ershoufang.databinding.ActivitySettingBinding;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.login.activity.UpdatePhoneActivity;
import com.evdevex.ershoufang.login.activity.UpdatePwdActivity;
import com.evdevex.ershoufang.me.presenter.SettingPresenter;
import com.evdevex.ershoufang.util.AppInfoUtils;
import com.evdevex.ershoufang.util.CleanMessageUtil;
import com.tencent.imsdk.TIMManager;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingView> implements View.OnClickListener, SettingPresenter.SettingView {

    private ActivitySettingBinding binding;

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The exit row is hidden when no one is logged in, because there is no session to end.
        if (LoginSession.getDefault().isLogin()) {
            binding.tvExit.setVisibility(View.VISIBLE);
        } else {
            binding.tvExit.setVisibility(View.GONE);
        }
        binding.tvVersionCode.setText(AppInfoUtils.getVerName(this));
        binding.rlPersonalInfo.setOnClickListener(this);
        binding.rlChangeBindingPhone.setOnClickListener(this);
        binding.rlSecurityPassword.setOnClickListener(this);
        binding.rlVersionUpdate.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);


        // Computing the size can throw. The exception is only printed, and the label keeps its
        // layout text.
        try {
            binding.tvCachesize.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //个人信息
            case R.id.rl_personal_info:
                // Without a login, this tap does nothing.
                if (LoginSession.getDefault().isLogin()) {
                    //进入个人信息界面
                    startActivity(new Intent(this, PersonalInfoActivity.class));
                }
                break;
            //修改登录密码
            case R.id.rl_security_password:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            //修改绑定手机
            case R.id.rl_change_binding_phone:
                startActivity(new Intent(this, UpdatePhoneActivity.class));
                break;
            //版本更新
            case R.id.rl_version_update:
                //请求版本更新
                mPresenter.getversion();
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                showClearCache();
                break;
        }
    }

    private void showClearCache() {
        new AlertDialog.Builder(this)
                .setTitle("清除缓存")
                .setMessage("清除缓存会导致下载的内容删除，是否确定?")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the cache first and then recomputes, so the label shows what
                        // remains after clearing rather than the old total.
                        CleanMessageUtil.clearAllCache(SettingActivity.this);
                        toast("缓存已清除");
                        try {
                            binding.tvCachesize.setText(CleanMessageUtil.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 退出登录
     */
    public void doExit(View v) {
        // Takes a View so it can serve as a layout-declared click handler. Only the positive
        // button calls the presenter; cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定退出登录？")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.logout();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onLogoutSuccess(String message) {
        // clearData runs off the UI thread, and navigation is posted back only after it returns.
        // This way MainActivity starts with the session and the stored user already cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //清除本地信息
                clearData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                        // Back cannot return to the logged-out user's screens; finish ends this
                        // one as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * 清除本地数据
     */
    public void clearData() {
        //清除登录信息
        LoginSession.getDefault().clearSession();
        //清除数据库 用户信息
        CustomAppliction.getAppDatabase().userInfoDao().clear();
        //清除消息本地存储的信息
        TIMManager.getInstance().logout(null);
        // Follows the chat logout above, which passes no callback, by clearing the shared message
        // event state.
        MessageEvent.getInstance().clear();
    }

    /**
     * 显示版本信息  当前已是最新版本
     */
    @Override
    public void showVersionInfo(final VersionInfo versionInfo) {
        // A null result shows nothing at all.
        if (versionInfo == null) {
            return;
        }
        // 判断是否是最新版本
        if (TextUtils.equals(AppInfoUtils.getVerName(this), versionInfo.number)) {
            // Reached only when the local version name equals the server number exactly as
            // strings, for example "1.2.0" and "1.2.0". Any other string, such as "1.2.1", falls
            // through to the dialog.
            toast("已是最新版本");
            return;
        }

        // A value of 1 marks a forced upgrade; any other value lets the user cancel.
        int forces = versionInfo.forces;

        // 显示有新版本
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(versionInfo.content);
        // The listener is null here and is set in onShow instead. A listener set directly on the
        // button replaces the dialog's automatic dismiss, so a forced dialog stays open after the
        // browser is launched.
        builder.setPositiveButton("立即升级", null);
        // 非强制升级时才可取消
        if (forces != 1) {
            builder.setNegativeButton("取消", null);
        }
        // Back presses and outside taps also cannot close a forced dialog.
        builder.setCancelable(forces != 1);
        final AlertDialog mDialog = builder.create();

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button b = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // The negative button is added only when the upgrade is not forced, so n is null
                // for forced upgrades, which is why it is checked below.
                Button n = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (versionInfo.forces != 1) {
                            mDialog.dismiss();
                        }
                        // 跳转到系统浏览器 在浏览器下载
                        openWebSite(versionInfo.url);

                    }
                });

                if (n != null) {
                    n.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                }
            }
        });

        mDialog.show();
    }

    /**
     * 使用浏览器打开下载地址
     */
    private void openWebSite(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Opens the URL only when some app can handle it, because startActivity would otherwise
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
