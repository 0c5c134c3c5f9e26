/*
 * Changes the bound phone number, which needs one verification code sent to the original number
 * and one sent to the new number. Both code buttons share onGetVerifyCode and onError, so onClick
 * records in verifyType which button asked last, and those callbacks use it to pick the button to
 * count down or re-enable. The confirm button checks the four fields and sends them as one map to
 * changeBind; updateSuccess shows the server message and closes the screen.
 */
package com.evdevex.ershoufang.login.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.databinding.ActivityUpdatePhoneBinding;
import com.evdevex.ershoufang.login.presenter.UpdatePhonePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机控制层
 */

public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter, UpdatePhonePresenter.UpdatePhoneView>
        implements UpdatePhonePresenter.UpdatePhoneView, View.OnClickListener {

    private ActivityUpdatePhoneBinding binding;
    /**
     * Countdown for the original-number button; countDownTimer2 serves the new-number button, and
     * each is created once and reused.
     */
    private CountDownTimer countDownTimer1;
    private CountDownTimer countDownTimer2;
    /**
     * Holds 1 after a request for the original number and 2 after one for the new number; -1 means
     * nothing has been requested yet.
     */
    private int verifyType = -1;

    @Override
    public UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        binding.tvUpdateOriginalVerifyCode.setOnClickListener(this);
        binding.tvUpdateNewVerifyCode.setOnClickListener(this);
        binding.tvConfirmUpdate.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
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
        // The response is matched to whichever button was clicked last, so if both requests are
        // pending, both responses restart that button's timer. With verifyType still -1, neither
        // case matches and nothing happens.
        switch (verifyType) {
            case 1:
                if (countDownTimer1 == null) {
                    // The length is verify.second * 1000 ms from the first response for this
                    // button, ticking each second; a value of 30 gives a wait shown as 等待29秒,
                    // 等待28秒 and so on.
                    countDownTimer1 = new CountDownTimer(verify.second * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            binding.tvUpdateOriginalVerifyCode.setText(String.format("等待%d秒", l / 1000));
                        }

                        @Override
                        public void onFinish() {
                            binding.tvUpdateOriginalVerifyCode.setText("获取验证码");
                            binding.tvUpdateOriginalVerifyCode.setEnabled(true);
                        }
                    };
                }
                countDownTimer1.start();
                toast(msg);
                break;
            case 2:
                if (countDownTimer2 == null) {
                    countDownTimer2 = new CountDownTimer(verify.second * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            binding.tvUpdateNewVerifyCode.setText(String.format("等待%d秒", l / 1000));
                        }

                        @Override
                        public void onFinish() {
                            binding.tvUpdateNewVerifyCode.setText("获取验证码");
                            binding.tvUpdateNewVerifyCode.setEnabled(true);
                        }
                    };
                }
                countDownTimer2.start();
                toast(msg);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Any value other than 1, including -1, selects the new-number button.
        if (verifyType == 1) {
            binding.tvUpdateOriginalVerifyCode.setEnabled(true);
        } else {
            binding.tvUpdateNewVerifyCode.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_original_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入原手机号");
                    return;
                }
                // Set before the request so that its response or error is routed to this button.
                verifyType = 1;
                v.setEnabled(false);
                mPresenter.requestUnBindVerifyCode(binding.getPhone());
                break;
            case R.id.tv_update_new_verify_code:
                if (TextUtils.isEmpty(binding.getNewphone())) {
                    toast("请输入新手机号");
                    return;
                }
                verifyType = 2;
                v.setEnabled(false);
                mPresenter.requestBindVerifyCode(binding.getNewphone());
                break;
            case R.id.tv_confirm_update:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入原手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getCode())) {
                    toast("请输入原手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(binding.getNewphone())) {
                    toast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getNewcode())) {
                    toast("请输入新手机号验证码");
                    return;
                }
                // codes1 is the code for the original number and codes2 is the code for the new
                // number; these keys are what the presenter receives.
                Map<String, String> map = new HashMap<>();
                map.put("original", binding.getPhone());
                map.put("mobile", binding.getNewphone());
                map.put("codes1", binding.getCode());
                map.put("codes2", binding.getNewcode());
                mPresenter.changeBind(map);
                break;
        }
    }
}
