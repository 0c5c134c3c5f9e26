/*
 * Serves two flows on one layout: changing the password, or, when started with a LoginInfo extra
 * from a third-party login, binding a phone number to that account. onCreate picks the mode from
 * the extra and hides the password rows in bind mode. isThreeBind then chooses which code purpose
 * is requested and whether confirm calls bind or changePasswd. A password change ends in
 * updateSuccess with a toast, a bind ends in bindSuccess, and both close the screen.
 */
package com.evdevex.ershoufang.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.databinding.ActivityUpdatePwdBinding;
import com.evdevex.ershoufang.event.RxBusCode;
import com.evdevex.ershoufang.login.presenter.UpdatePwdPresenter;

import gorden.rxbus2.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码，传入第三方登录信息时则进行绑定手机号操作
 */

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter, UpdatePwdPresenter.UpdatePwdView>
        implements UpdatePwdPresenter.UpdatePwdView, View.OnClickListener {

    private ActivityUpdatePwdBinding binding;
    /**
     * Created on the first code response with that response's length and reused for later
     * requests.
     */
    private CountDownTimer countDownTimer;
    /**
     * Non-null only in bind mode; its type goes with the code request, and its type and usid go
     * with the bind call.
     */
    private LoginInfo loginInfo;
    private boolean isThreeBind = false; //是否是第三方登录绑定手机

    /**
     * Passing a LoginInfo is what switches the screen into bind mode; an intent without the extra
     * opens the password-change flow.
     */
    public static Intent startGoIntent(Context context, LoginInfo loginInfo) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        intent.putExtra("loginInfo", loginInfo);
        return intent;
    }

    @Override
    public UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pwd);
        binding.tvUpdateVerifyCode.setOnClickListener(this);
        binding.tvConfirmUpdate.setOnClickListener(this);
        // An absent extra reads as null, which leaves isThreeBind false.
        loginInfo = (LoginInfo)getIntent().getSerializableExtra("loginInfo");
        if(loginInfo != null){
            isThreeBind = true;
            setTitle("绑定手机");
            binding.tvConfirmUpdate.setText("确定");
            // Binding needs only the phone and code, so the new-password and confirm-password rows
            // and the line view are hidden.
            binding.llNewPass.setVisibility(View.GONE);
            binding.llConfirmPass.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void updateSuccess(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void onGetVerifyCode(VerifyCode verify, String msg) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(verify.second * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Shows whole seconds left; for example, 45200 ms remaining prints 等待45秒.
                    binding.tvUpdateVerifyCode.setText(String.format("等待%d秒", l / 1000));
                }

                @Override
                public void onFinish() {
                    binding.tvUpdateVerifyCode.setText("获取验证码");
                    binding.tvUpdateVerifyCode.setEnabled(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void bindSuccess(LoginInfo info) {
        // Subscribers on LOGIN_FINISH receive the bound LoginInfo before this screen closes.
        RxBus.get().send(RxBusCode.LOGIN_FINISH,info);
        finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Re-enables the code button after any failure so the user can ask again.
        binding.tvUpdateVerifyCode.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                v.setEnabled(false);
                if(isThreeBind){
                    // The purpose string tells the presenter which code to request; only bind mode
                    // passes the login type, and password mode passes null.
                    mPresenter.requestVerifyCode(binding.getPhone(),"thirdbindmobile",loginInfo.getType());
                }else {
                    mPresenter.requestVerifyCode(binding.getPhone(),"changepwd",null);
                }
                break;
            case R.id.tv_confirm_update:
                if(isThreeBind){
                    if (TextUtils.isEmpty(binding.getPhone())) {
                        toast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.getCode())) {
                        toast("请输入验证码");
                        return;
                    }
                    // Bind mode skips the password checks because those fields are hidden.
                    mPresenter.bind(loginInfo.getType(),loginInfo.getUsid(),binding.getPhone(),binding.getCode());
                }else {
                    if (TextUtils.isEmpty(binding.getPhone())) {
                        toast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.getCode())) {
                        toast("请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.getPassword())) {
                        toast("请输入新密码");
                        return;
                    }
                    // getPwd holds the confirmation entry; both passwords go to the presenter as
                    // passwd and repasswd along with the code.
                    if (TextUtils.isEmpty(binding.getPwd())) {
                        toast("请确认密码");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("passwd", binding.getPassword());
                    map.put("repasswd", binding.getPwd());
                    map.put("codes", binding.getCode());
                    mPresenter.changePasswd(map);
                }
                break;
        }
    }
}
