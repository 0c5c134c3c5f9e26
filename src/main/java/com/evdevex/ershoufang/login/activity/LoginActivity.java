/*
 * Logs the user in with a phone and password, or through WeChat authorization, both via
 * LoginPresenter, which reports to onLoginSuccess. Every completed login ends in dealData. That
 * method can also be reached through an RxBus LOGIN_FINISH event, which is why the activity
 * registers on the bus. The screen links to registration, started for a result that prefills the
 * phone field, and to password reset. When launched with KEY_ISNOTLOGIN set, the screen wipes
 * stored login data in the background and restarts MainActivity as a fresh task after login.
 */
package com.evdevex.ershoufang.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evdevex.chatlibrary.event.MessageEvent;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.RegisterInfo;
import com.evdevex.ershoufang.databinding.ActivityLoginBinding;
import com.evdevex.ershoufang.event.RxBusCode;
import com.evdevex.ershoufang.login.presenter.LoginPresenter;
import com.tencent.imsdk.TIMManager;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginView>
        implements View.OnClickListener, LoginPresenter.LoginView {
   /**
    * This is the intent extra key. A true value marks a forced re-login, which triggers clearData
    * and, after success, a fresh MainActivity task.
    */
   public static final String KEY_ISNOTLOGIN = "login";
    private ActivityLoginBinding binding;
    /**
     * The request code that onActivityResult matches for registration.
     */
    private final int REGISTER = 12;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Needed for loginFinish to receive LOGIN_FINISH events. It is unregistered in onDestroy.
        RxBus.get().register(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvDoregister.setOnClickListener(this);
        binding.edtPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    doLogin(binding.tvLogin);
                }
                return false;
            }
        });
        // The clearing runs off the main thread because it deletes database rows.
        if (getIntent().getBooleanExtra(KEY_ISNOTLOGIN, false)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    clearData();
                }
            }).start();
        }
    }

    /**
     * 清除session、用户信息、聊天登录及消息
     */
    public void clearData() {
        // Truncates the session file, empties the user info table, logs out of the chat service
        // and clears cached messages, in that order.
        LoginSession.getDefault().clearSession();
        CustomAppliction.getAppDatabase().userInfoDao().clear();
        TIMManager.getInstance().logout(null);
        MessageEvent.getInstance().clear();
    }

    public void doLogin(View v) {
        if (TextUtils.isEmpty(binding.getPhone())) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.getPassword())) {
            toast("请输入密码");
            return;
        }
        mPresenter.login( binding.getPhone(), binding.getPassword());
    }


    /**
     * 微信登陆
     */
    public void doWeiChatLogin(View view) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // If a valid WeChat authorization is already cached, its stored profile is used directly.
        // Otherwise the user is sent through authorization and a profile fetch first.
        if (plat.isAuthValid()) {
            PlatformDb db = plat.getDb();
            String icon = db.getUserIcon();
            String type = db.getUserId();
            String name = db.getUserName();
            mPresenter.thirdLogin("weixin", type, name, icon);
        } else {
            // The toasts from these callbacks are posted with runOnUiThread, while onComplete
            // calls the presenter directly.
            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                    // 8: user info action
                    if (i == 8) {
                        PlatformDb db = platform.getDb();
                        String icon = db.getUserIcon();
                        String type = db.getUserId();
                        String name = db.getUserName();
                        mPresenter.thirdLogin("weixin", type, name, icon);
                    }
                }

                @Override
                public void onError(Platform platform, int i, final Throwable throwable) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("登录失败!");
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("取消授权!");
                        }
                    });
                }
            });
            plat.SSOSetting(false);
            // Starts the request whose outcome arrives through the listener set above.
            plat.showUser(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_doregister:
                // The result is handled in onActivityResult, which fills in the registered phone
                // number.
                startActivityForResult(new Intent(this, RegisterActivity.class), REGISTER);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {
        // A WeChat login with no phone number goes to UpdatePwdActivity instead of finishing the
        // login, and this screen stays open.
        if (TextUtils.equals(info.getType(), "weixin") && TextUtils.isEmpty(info.getMobile())) {
            startActivity(UpdatePwdActivity.startGoIntent(LoginActivity.this, info));
            return;
        } else {
            dealData(info);
        }
    }

    private void dealData(LoginInfo info) {
        // The login is saved first, so LoginSession.isLogin is already true for the activities
        // started next.
        LoginSession.getDefault().saveLoginInfo(info);
        if (getIntent().getBooleanExtra(KEY_ISNOTLOGIN, false)) {
            Intent intent = new Intent(this, MainActivity.class);
            // These flags clear the existing task, so the new MainActivity starts with no earlier
            // screens beneath it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        RxBus.get().send(RxBusCode.MESSAGE_REFRESH);
        setResult(RESULT_OK);
        // An isarea value of 1 opens area selection in login mode, where back is blocked and no
        // area starts checked.
        if (info.getIsarea() == 1) {
            startActivity(ChooseAreaActivity.startGoIntent(this, info.mobile, null, true));
        }
        finish();
    }

    /**
     * A LOGIN_FINISH bus event carrying a LoginInfo completes login exactly like a direct success.
     */
    @Subscribe(code = RxBusCode.LOGIN_FINISH, threadMode = ThreadMode.MAIN)
    public void loginFinish(LoginInfo info) {
       dealData(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REGISTER && resultCode == RESULT_OK) {
            // This assumes the register screen returned an Intent carrying a RegisterInfo under
            // the "data" key. Without it, a NullPointerException is thrown.
            RegisterInfo info = (RegisterInfo) data.getSerializableExtra("data");
            binding.edtUsername.setText(info.getMobile());
            // Places the cursor after the phone number, or at 0 when the number is null.
            binding.edtUsername.setSelection(info.getMobile() == null ? 0 : info.getMobile().length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate so the bus stops delivering to a destroyed
        // activity.
        RxBus.get().unRegister(this);
    }
}
