/*
 * A bottom sheet that lets the user pick Alipay or WeChat Pay and reports the choice as "alipay"
 * or "wxpay" through PayClickListener. Two static helpers start each kind of payment. aLiPay runs
 * the Alipay SDK's blocking payV2 on a new thread and posts the outcome to the main thread.
 * weChatPay parses the server's JSON order into a PayReq and sends it on a new thread. Only a
 * failed send is reported from here; otherwise the listener is placed in WXPayEntryActivity's
 * static field for that activity to call.
 */
package com.evdevex.ershoufang.manage.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.WxPayInfo;
import com.evdevex.ershoufang.databinding.FragmentPayBottomSheetDialogBinding;
import com.evdevex.ershoufang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 描述  app 微信和支付宝支付
 */

public class PayBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Kept across view recreation. If the old root still has a parent, it is detached first,
     * because a view can have only one parent.
     */
    private FragmentPayBottomSheetDialogBinding binding;
    private PayClickListener payClickListener;

    /**
     * Must be set before a choice is tapped. When it is null, every button only dismisses the
     * sheet.
     */
    public void setPayClickListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_bottom_sheet_dialog, container, false);
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAlipay.setOnClickListener(this);
        binding.tvWxpay.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_alipay:
                // The sheet is dismissed before the callback, so the caller can start payment with
                // the sheet gone.
                dismiss();
                if (payClickListener != null) {
                    payClickListener.onPayClickListener("alipay");
                }
                break;
            case R.id.tv_wxpay:
                dismiss();
                if (payClickListener != null) {
                    payClickListener.onPayClickListener("wxpay");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 选择支付方式后回调
     */

    public interface PayClickListener {
        /**
         * type is "alipay" or "wxpay".
         */
        void onPayClickListener(String type);
    }


    /**
     * 支付结果回调
     */
    public interface AppPayResultListener {
        /**
         * Results reported by aLiPay, and by weChatPay's failed send, arrive on the main thread.
         */
        void onPayResult(boolean isSuccess, String msg);
    }

    /**
     * 这块是支付宝支付的处理流程和结果处理
     *
     * @param orderInfo
     */
    public static void aLiPay(final Activity activity, final String orderInfo, final AppPayResultListener appPayResultListener) {
        // payV2 blocks until the payment flow ends, so each call runs it on its own new thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                // Success only when resultStatus equals "9000". Any other value, or a missing key,
                // reports failure with the memo text.
                final String resultStatus = result.get("resultStatus");
                // Posted to the main looper so the listener can touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        appPayResultListener.onPayResult(TextUtils.equals("9000", resultStatus), result.get("memo"));
                    }
                });

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    // 微信支付
    public static void weChatPay(final Activity activity, final String orderInfo, final AppPayResultListener appPayResultListener) {
        // The API object is created and registered on the calling thread, before the background
        // request uses it.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // orderInfo must be JSON matching WxPayInfo. Each field is copied one to one into
                // the PayReq.
                WxPayInfo wxPayInfo = new Gson().fromJson(orderInfo, WxPayInfo.class);
                PayReq request = new PayReq();
                request.appId = wxPayInfo.getAppid();
                request.partnerId = wxPayInfo.getPartnerid();
                request.prepayId = wxPayInfo.getPrepayid();
                request.packageValue = wxPayInfo.getPackageX();
                request.nonceStr = wxPayInfo.getNoncestr();
                request.timeStamp = wxPayInfo.getTimestamp();
                request.sign = wxPayInfo.getSign();
                // A false return means the request was not handed to WeChat. The failure is posted
                // to the main thread, and the early return leaves the static listener unset.
                if (!api.sendReq(request)) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            appPayResultListener.onPayResult(false, "微信支付请求发送失败");
                        }
                    });
                    return;
                }
                // This method calls the listener itself only when the request cannot be sent.
                // Otherwise it is handed to WXPayEntryActivity through a static field.
                WXPayEntryActivity.appPayResultListener = appPayResultListener;
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


}
