/*
 * Resets a forgotten password in two steps through ForgetPwdPresenter. The user first requests a
 * verification code for a phone number, then submits the phone, code and new password. Tapping the
 * code button disables it. onGetVerifyCode starts a countdown on the button, and the button is
 * enabled again when the countdown ends or when onError reports any failure. A successful reset
 * shows the server message and closes the screen.
 */
package com.evdevex.ershoufang.login.activity;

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
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.databinding.ActivityForgetPwdBinding;
import com.evdevex.ershoufang.login.presenter.ForgetPwdPresenter;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter, ForgetPwdPresenter.ForgetPwdView>
        implements View.OnClickListener, ForgetPwdPresenter.ForgetPwdView {

    private ActivityForgetPwdBinding binding;
    /**
     * Created on the first code response and reused afterwards. It is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;


    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        binding.tvForgetVerifyCode.setOnClickListener(this);
        binding.edtForgetPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning false lets the keyboard's default handling of the action still
                    // run.
                    doForgetSubmit(binding.tvForgetSubmit);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                // Disabling the button blocks repeat requests until onError or the countdown's
                // onFinish enables it again.
                v.setEnabled(false);
                mPresenter.requestVerifyCode(binding.getPhone());
                break;
        }
    }

    public void doForgetSubmit(View view) {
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
        // The arguments are passed in the order phone, password, code.
        mPresenter.forget(binding.getPhone(), binding.getPassword(), binding.getCode());
    }

    @Override
    public void onForgetPwdSuccess(String message) {
        toast(message);
        finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Any error, including a failed submit, makes the code button usable again so the user can
        // retry.
        binding.tvForgetVerifyCode.setEnabled(true);
    }

    @Override
    public void onGetVerifyCode(VerifyCode data, String message) {
        if (countDownTimer == null) {
            // Uses the server-given number of seconds, converted to milliseconds with a one-second
            // tick. For example, a second value of 60 gives 60000 ms, and a tick with 59400 ms
            // left shows 59. The timer is built only once, so later requests reuse the first
            // duration.
            countDownTimer = new CountDownTimer(data.second * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvForgetVerifyCode.setText(String.format("等待%d秒", millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    binding.tvForgetVerifyCode.setText("获取验证码");
                    binding.tvForgetVerifyCode.setEnabled(true);
                }
            };
        }
        // Calling start on an already running timer restarts it from the full duration.
        countDownTimer.start();
        toast(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its ticks from writing to views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
