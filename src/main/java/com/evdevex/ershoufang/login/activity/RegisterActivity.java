/*
 * Runs the sign-up screen: the data-bound layout supplies nickname, phone, code and password, and
 * doRegister checks them in that order before handing all four to the presenter. When a code is
 * requested, the verify-code button is disabled, and either onError or the end of the countdown
 * started in onGetVerifyCode enables it again. A successful registration returns the RegisterInfo
 * to the caller as the activity result and closes the screen.
 */
package com.evdevex.ershoufang.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.RegisterInfo;
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.databinding.ActivityRegisterBinding;
import com.evdevex.ershoufang.login.presenter.RegisterPresenter;
import com.evdevex.ershoufang.manage.fragment.BaseProtocolFragment;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterPresenter.RegisterView> implements View.OnClickListener, RegisterPresenter.RegisterView {

    private ActivityRegisterBinding binding;
    /**
     * Built on the first code response and reused afterwards; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.tvHouseUserAgreement.setOnClickListener(this);
        binding.tvRegisterVerifyCode.setOnClickListener(this);
        // Pressing Done on the password keyboard runs the same checks as the register button;
        // returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        binding.edtPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doRegister(binding.tvRegister);
                }
                return false;
            }
        });
    }

    /**
     * Stops at the first empty field with a toast, so at most one message shows per attempt; an
     * empty nickname is reported even if every other field is empty too.
     */
    public void doRegister(View view) {
        if (TextUtils.isEmpty(binding.getNickname())) {
            toast("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(binding.getPhone())) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.getCode())) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.getPassword())) {
            toast("请输入密码");
            return;
        }
        mPresenter.register(binding.getPhone(), binding.getPassword(), binding.getCode(), binding.getNickname());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                // Disabling the button before the request blocks repeat taps while it is pending;
                // onError or the countdown's onFinish enables it again.
                v.setEnabled(false);
                mPresenter.requestVerifyCode(binding.getPhone());
                break;
            case R.id.tv_house_user_agreement:
                BaseProtocolFragment.newInstance("http://www.estate-portal.example/app/wap/protocol?type=rule_agree", "二手房用户协议", "").show(getSupportFragmentManager(), "agreement");
                break;
        }
    }

    @Override
    public void onGetVerifyCode(VerifyCode verify, String msg) {
        if (countDownTimer == null) {
            // The duration comes from the first response only: with second = 60 the timer runs
            // 60000 ms, and a tick with 59400 ms left shows 等待59秒 because of integer division.
            // Later responses restart this same timer rather than building one with their own
            // value.
            countDownTimer = new CountDownTimer(verify.second * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    binding.tvRegisterVerifyCode.setText(String.format("等待%d秒", l / 1000));
                }

                @Override
                public void onFinish() {
                    binding.tvRegisterVerifyCode.setText("获取验证码");
                    binding.tvRegisterVerifyCode.setEnabled(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void onError(String msg) {
        // Whatever request failed, the code button is enabled again here.
        super.onError(msg);
        binding.tvRegisterVerifyCode.setEnabled(true);
    }

    @Override
    public void onRegisterSuccess(RegisterInfo registerInfo) {
        // The caller reads the RegisterInfo under the key data.
        setResult(RESULT_OK, new Intent().putExtra("data", registerInfo));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
